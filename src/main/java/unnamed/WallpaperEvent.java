package unnamed;

/**
 * A logged wallpaper event; eventCase says which event is set: 1 an animation, 3 an effect. Bit 1
 * of bitField0 marks the details as set.
 */
public final class WallpaperEvent extends MessageBase {
    public static final WallpaperEvent DEFAULT_INSTANCE = new WallpaperEvent();

    public int eventCase;
    public Object event;
    public WallpaperEventDetails details;
    public int bitField0;
}
