/*
 * Completes a thumbnail export: when PixelCopy reports 0 (success), the copied bitmap is saved
 * through WallpaperUtil.saveCreatingWallpaper with the engine's context; any other result drops
 * it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class ThumbnailSaveListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final EmojiWallpaperEngine engine;
    public final Bitmap bitmap;

    public ThumbnailSaveListener(EmojiWallpaperEngine engine, Bitmap bitmap) {
        this.engine = engine;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        if (result == 0) {
            WallpaperUtil.saveCreatingWallpaper(this.engine.context, this.bitmap);
        }
    }
}
