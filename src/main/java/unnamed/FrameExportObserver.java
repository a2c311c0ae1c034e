/*
 * Turns each new long value it observes into a thumbnail. It pushes engine state to the scene and
 * draws the tiles into the surface. PixelCopy then reads the posted frame into a new bitmap, which
 * ThumbnailSaveListener saves.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceHolder;

final class FrameExportObserver implements vt {
    private long lastFrame;
    final EmojiWallpaperEngine engine;

    public FrameExportObserver(EmojiWallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void a(Object obj) {
        long longValue = ((Number) obj).longValue();
        // A value equal to the last one is skipped; lastFrame starts at 0, so a first value of 0
        // is skipped too.
        if (longValue == this.lastFrame) {
            return;
        }
        this.lastFrame = longValue;
        EmojiWallpaperEngine engine = this.engine;
        SurfaceHolder surfaceHolder = this.engine.surfaceHolder;
        Bitmap createBitmap = Bitmap.createBitmap(surfaceHolder.getSurfaceFrame().width(), surfaceHolder.getSurfaceFrame().height(), Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        engine.pushStateToScene();
        try {
            Canvas lockHardwareCanvas = surfaceHolder.lockHardwareCanvas();
            lockHardwareCanvas.getClass();
            engine.scene.drawTiles(lockHardwareCanvas);
            surfaceHolder.unlockCanvasAndPost(lockHardwareCanvas);
            PixelCopy.request(surfaceHolder.getSurface(), surfaceHolder.getSurfaceFrame(), createBitmap, new ThumbnailSaveListener(engine, createBitmap), engine.handler);
        } catch (IllegalArgumentException e) {
            // If the hardware canvas can't be locked, the error is logged and no copy is
            // requested.
            Log.e("EmojiWallpaperEngine", "Failed to lock hardware canvas for thumbnail export ", e);
        }
    }
}
