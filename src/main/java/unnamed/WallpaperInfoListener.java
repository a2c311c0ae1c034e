/*
 * Callback that receives the EmojiWallpaperInfoProvider through onProviderReady.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;

public interface WallpaperInfoListener {
    void onProviderReady(EmojiWallpaperInfoProvider provider);
}
