/*
 * Fills the whole width×height area of a canvas with its paint. ColorOptionsProvider uses it for
 * rectangular previews.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.function.Consumer;

public final class RectDrawer implements Consumer {
    public final Canvas canvas;
    public final int height;
    public final Paint paint;
    public final int width;

    public RectDrawer(Canvas canvas, int i, int i2, Paint paint) {
        this.canvas = canvas;
        this.width = i;
        this.height = i2;
        this.paint = paint;
    }

    /**
     * The consumed value is ignored; only the stored fields drive the drawing.
     */
    @Override
    public final void accept(Object obj) {
        ((Canvas)this.canvas).drawRect(0.0f, 0.0f, (float) this.width, (float) this.height, (Paint)this.paint);
    }
}
