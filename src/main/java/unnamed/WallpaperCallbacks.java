package unnamed;

import android.app.WallpaperColors;
import android.app.wallpaper.WallpaperDescription;
import android.os.Bundle;

/**
 * Contract for a wallpaper renderer covering its lifecycle, scroll offsets, dimming, extras, and
 * the colors and description it reports.
 */
public interface WallpaperCallbacks {
    void releaseResources();
    void pauseRendering();
    void resumeRendering();
    void setOffsets(float xOffset, float yOffset);
    void setDimAmount(float dimAmount);
    void applyExtras(Bundle extras);
    WallpaperColors getWallpaperColors();
    WallpaperDescription getDescription(int which);
}
