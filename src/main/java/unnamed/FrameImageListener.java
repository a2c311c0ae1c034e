package unnamed;

import android.media.Image;
import android.media.ImageReader;

/**
 * Passes a static picture drawn into a private reader on to the engine's wallpaper writer. The
 * state kind passes it only while the fold controller is still in that state; the reader kind
 * (the placeholder) closes its reader after the one picture.
 */
public final class FrameImageListener implements ImageReader.OnImageAvailableListener {
    private final FoldableVideoEngine engine;
    private final int state;
    private final ImageReader placeholderReader;

    public FrameImageListener(FoldableVideoEngine engine, int state) {
        this.engine = engine;
        this.state = state;
        this.placeholderReader = null;
    }

    public FrameImageListener(FoldableVideoEngine engine, ImageReader placeholderReader) {
        this.engine = engine;
        this.state = 0;
        this.placeholderReader = placeholderReader;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        synchronized (engine.writerLock) {
            boolean current = placeholderReader != null || (engine.foldController != null && engine.foldController.state == state);
            if (engine.imageWriter != null && current) {
                engine.imageWriter.queueInputImage(image);
            } else {
                image.close();
            }
        }
        if (placeholderReader != null) {
            placeholderReader.close();
        }
    }
}
