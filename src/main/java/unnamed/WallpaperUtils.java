package unnamed;

import android.os.Build;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

/** The provider's feature checks and the render width of a saved design. */
public final class WallpaperUtils {
    private WallpaperUtils() {
    }

    /** Saving from the picker (the savewallpaper route and the asset ids it keeps). */
    public static boolean isSaveWallpaperEnabled() {
        return ProviderFlags.INSTANCE.get().isSaveWallpaperEnabled();
    }

    /** Wallpaper descriptions exist from API 36 on. */
    public static boolean isDescriptionSupported() {
        return Build.VERSION.SDK_INT >= 36;
    }

    public static boolean isContentHandlingEnabled() {
        return ProviderFlags.INSTANCE.get().isContentHandlingEnabled();
    }

    /**
     * Width to render a design at before drawBitmapCentered fits it to the canvas width: the
     * canvas width, and at least one pixel.
     */
    public static int getWallpaperWidth(EmojiRepository sizes, WallpaperMetadata metadata) {
        return Math.max(metadata.getCanvasWidth(), 1);
    }
}
