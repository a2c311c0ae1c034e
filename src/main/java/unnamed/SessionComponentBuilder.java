package unnamed;

/** Builder of the component that lives below the application component, bound to it. */
public final class SessionComponentBuilder {
    final EmojiWallpaperComponent component;

    public SessionComponentBuilder(EmojiWallpaperComponent component) {
        this.component = component;
    }

    /**
     * Fills the customization screen's bound fields: the redesigned theme is present and no
     * customizer is bound. The screen loads its colour and pattern options itself in onCreate.
     */
    public final void injectEmojiShareSheetActivity(com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity activity) {
        activity.optionalGm3Manager = java.util.Optional.of(new LogSinkImpl());
        activity.optionalCustomizer = java.util.Optional.empty();
    }
}
