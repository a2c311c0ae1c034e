package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

/**
 * The feature flags, fixed at the defaults that an outside flag service gave: the wallpaper
 * picker's preview ids are on, and so is the export's overwrite (it gates the picker's save
 * route); editing and content descriptions (API 36 only) are off.
 */
public final class FeatureFlags {
    private FeatureFlags() {}

    /** Editing a saved design through the system's wallpaper description (API 36). */
    public static boolean isEditingEnabled() {
        return false;
    }

    /** The system's wallpaper description content (API 36). */
    public static boolean isContentEnabled() {
        return false;
    }

    /** Metadata of the design being edited. */
    public static boolean isMetadataEnabled() {
        return false;
    }

    /** The picker's preview ids: a preview shows the design of its screen. */
    public static boolean isPreviewEnabled() {
        return true;
    }

    /** The redesigned customization screen. */
    public static boolean isNewUiEnabled() {
        return false;
    }

    /** A preview that only shows and never exports. */
    public static boolean isPreviewOnly() {
        return false;
    }

    /**
     * An export writes its file even when a saved file holds the same design. On: it gates the
     * picker's save route. The screen reads it only together with {@link #isNewUiEnabled}.
     */
    public static boolean isEnabled() {
        return true;
    }

    /** The width of an exported design: the metadata's canvas. */
    public static int computeBitmapWidth(EmojiRepository sizes, WallpaperMetadata metadata) {
        return metadata.getCanvasWidth();
    }
}
