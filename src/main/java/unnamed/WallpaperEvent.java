package unnamed;

/** A logged wallpaper event; eventCase says which event is set: 1 an animation, 3 an effect. */
public final class WallpaperEvent {
    public static final WallpaperEvent DEFAULT_INSTANCE = new WallpaperEvent();

    public int eventCase;
    public Object event;
}
