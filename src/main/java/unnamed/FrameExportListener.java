/*
 * Reacts to a new long value by drawing the engine's current scene into its surface and then
 * copying the posted frame into a fresh bitmap for a thumbnail. A value equal to the last one seen
 * is ignored, so each distinct value starts at most one export. Drawing, posting and the copy
 * request all run on the thread that delivers the value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.PixelCopy;

public final class FrameExportListener implements ValueObserver {
    final EmojiWallpaperEngine engine;
    /**
     * Last value acted on; it starts at 0, so a first value of 0 is skipped without exporting.
     */
    private long lastValue;

    public FrameExportListener(EmojiWallpaperEngine emojiWallpaperEngine) {
        this.engine = emojiWallpaperEngine;
    }

    @Override
    public final void onChanged(Object obj) {
        long longValue = ((Number) obj).longValue();
        if (longValue == this.lastValue) {
            return;
        }
        this.lastValue = longValue;
        final EmojiWallpaperEngine emojiWallpaperEngine = this.engine;
        // The bitmap takes the surface frame's width and height so the copy of the whole frame
        // fits it.
        final Bitmap bitmap = Bitmap.createBitmap(emojiWallpaperEngine.surfaceHolder.getSurfaceFrame().width(), emojiWallpaperEngine.surfaceHolder.getSurfaceFrame().height(), Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        emojiWallpaperEngine.pushStateToScene();
        try {
            Canvas canvas = emojiWallpaperEngine.surfaceHolder.lockHardwareCanvas();
            canvas.getClass();
            emojiWallpaperEngine.scene.drawTiles(canvas);
            // The copy completes asynchronously on the engine's handler, and ThumbnailSaveListener saves it
            // on success.
            emojiWallpaperEngine.surfaceHolder.unlockCanvasAndPost(canvas);
            PixelCopy.request(emojiWallpaperEngine.surfaceHolder.getSurface(), emojiWallpaperEngine.surfaceHolder.getSurfaceFrame(), bitmap, new ThumbnailSaveListener(emojiWallpaperEngine, bitmap), emojiWallpaperEngine.handler);
        } catch (IllegalArgumentException e) {
            Log.e("EmojiWallpaperEngine", "Failed to lock hardware canvas for thumbnail export ", e);
        }
    }
}
