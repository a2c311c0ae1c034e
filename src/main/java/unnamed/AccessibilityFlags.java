/*
 * Registers accessibility configuration once, when the class is first initialized: a Long flag
 * with its default is kept in a public field, and four boolean settings are created with the
 * defaults shown in a static block.
 */
package unnamed;

public final class AccessibilityFlags {

    public static final Flag screenReaderLiftToTypeVersion =
            FlagRegistry.instance.register(Long.class, "screen_reader_min_version_for_lift_to_type", 60105832L);

    static {
        BatchKeyFactory.newBooleanSetting("deprecate_accessibility_type_announcement", true);
        BatchKeyFactory.newBooleanSetting("force_disable_type_announcement", false);
        BatchKeyFactory.newBooleanSetting("disable_hover_enter_selected_candidate", false);
        BatchKeyFactory.newBooleanSetting("use_screen_reader_lift_to_type", false);
    }
}
