package unnamed;

/** Builder of the component that lives below the application component, bound to it. */
public final class SessionComponentBuilder {
    final EmojiWallpaperComponent component;

    public SessionComponentBuilder(EmojiWallpaperComponent component) {
        this.component = component;
    }

    /** The component of this activity. */
    public final ActivityComponent build(android.app.Activity activity) {
        return new ActivityComponent(component, activity);
    }
}
