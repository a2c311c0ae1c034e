package unnamed;

/** Builder of the component that lives below the application component, bound to it. */
public final class SessionComponentBuilder {
    final EmojiWallpaperComponent component;

    public SessionComponentBuilder(EmojiWallpaperComponent component) {
        this.component = component;
    }
}
