package unnamed;

import java.util.Map;

/**
 * The stored settings record (file emoji_data_module/shared/EmojiData.pb). Five asset ids, three
 * groups of the ten wallpaper metadata fields, the asset-type map and the int options map.
 *
 * <p>Roles, as the repository reads and writes them: visibleLauncherDeeplink_ is the home asset
 * id, darkWallpaper_ the lock asset id, lightWallpaper_ the preview asset id,
 * remoteLauncherDeeplink_ the in-editing asset id; the visible group is the home metadata, the
 * dark group the lock metadata and the lightDark group the in-editing metadata. Unset groups read
 * back as zero and empty, so their metadata isEmpty().
 */
public final class WallpaperSettings extends MessageBase {
    public static final WallpaperSettings DEFAULT_INSTANCE = new WallpaperSettings();

    /** Asset-type map values (WallpaperMode numbers) to WallpaperMode. */
    public static final cjh preferencesValueConverter = value -> WallpaperMode.forNumber((Integer) value);

    public int bitField0_;
    public String backgroundOption_ = "";
    public String lightWallpaper_ = "";
    public String visibleLauncherDeeplink_ = "";
    public String darkWallpaper_ = "";
    public String remoteLauncherDeeplink_ = "";

    public int darkEmojiVersion_;
    public RepeatedField darkEmojis_ = RepeatedFieldList.EMPTY;
    public int darkEmojiColor_;
    public int darkBackgroundColor_;
    public int darkPattern_;
    public float darkPatternScale_;
    public int darkCanvasWidth_;
    public int darkCanvasHeight_;
    public long darkEmojisApplyVersion_;
    public boolean darkDynamicColor_;

    public int visibleEmojiVersion_;
    public RepeatedField visibleEmojis_ = RepeatedFieldList.EMPTY;
    public int visibleEmojiColor_;
    public int visibleBackgroundColor_;
    public int visiblePattern_;
    public float visiblePatternScale_;
    public int visibleCanvasWidth_;
    public int visibleCanvasHeight_;
    public long visibleEmojisApplyVersion_;
    public boolean visibleDynamicColor_;

    public int lightDarkEmojiVersion_;
    public RepeatedField lightDarkEmojis_ = RepeatedFieldList.EMPTY;
    public int lightDarkEmojiColor_;
    public int lightDarkBackgroundColor_;
    public int lightDarkPattern_;
    public float lightDarkPatternScale_;
    public int lightDarkCanvasWidth_;
    public int lightDarkCanvasHeight_;
    public long lightDarkEmojisApplyVersion_;
    public boolean lightDarkDynamicColor_;

    /** Asset id to WallpaperMode number. */
    public MapField preferences_ = MapField.empty();

    /** Int options by name, such as enable_animation. */
    public MapField externalEdsVersions_ = MapField.empty();

    public Map internalGetMutablePreferences() {
        if (!preferences_.b) {
            preferences_ = preferences_.a();
        }
        return preferences_;
    }
}
