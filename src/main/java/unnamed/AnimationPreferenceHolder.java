package unnamed;

/**
 * The change of a wallpaper effect, as a key with its value: the engines reload the animation
 * setting when "enable_animation" arrives.
 */
public final class AnimationPreferenceHolder {
    private static PreferenceStore store;

    private AnimationPreferenceHolder() {}

    public static synchronized PreferenceStore get() {
        if (store == null) {
            store = new PreferenceStore(new EmojiEffectValuePair("", 0));
        }
        return store;
    }
}
