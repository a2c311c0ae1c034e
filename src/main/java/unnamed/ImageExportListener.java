/*
 * Finishes an image export once PixelCopy has filled the bitmap: on success it exports that bitmap
 * under assetId with the engine's current metadata, and shows a short toast when the export
 * returns true.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.widget.Toast;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

public final class ImageExportListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final String assetId;
    public final Bitmap bitmap;
    public final EmojiWallpaperEngine engine;

    public ImageExportListener(EmojiWallpaperEngine engine, String assetId, Bitmap bitmap) {
        this.engine = engine;
        this.assetId = assetId;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        // Result 0 is PixelCopy.SUCCESS; any other result drops the export without notice.
        if (result == 0) {
            Bitmap bitmap = this.bitmap;
            String assetId = this.assetId;
            EmojiWallpaperEngine engine = this.engine;
            WallpaperMetadata metadata = engine.buildCurrentMetadata();
            Context context = engine.context;
            boolean export = WallpaperUtil.exportWallpaper(context, assetId, bitmap, metadata, true);
            if (export) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getText(R.string.wallpaper_saved), 0).show();
            }
        }
    }
}
