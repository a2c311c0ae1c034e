package unnamed;

/** The schema of the emoji data store: the settings record's default instance. */
public final class EmojiDataSerializer {
    public static final WallpaperSettings INSTANCE = WallpaperSettings.DEFAULT_INSTANCE;

    private EmojiDataSerializer() {
    }
}
