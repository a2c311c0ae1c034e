// Stand-in for the details message of a logged wallpaper event; it carries no field that this app sets.
package unnamed;

public final class WallpaperEventDetails extends MessageBase {
    public static final WallpaperEventDetails DEFAULT_INSTANCE = new WallpaperEventDetails();

    /** Fills the details that every event carries; none are set by this app. */
    public static void applyDefaults(WallpaperEventDetails details) {
    }
}
