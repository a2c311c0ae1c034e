/*
 * Draws a filled circle centred on a width×height canvas when run. ColorOptionsProvider uses it as
 * the fallback branch when it renders a colour preview.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CircleDrawer implements Runnable {
    public final Canvas canvas;
    public final int height;
    public final Paint paint;
    public final int inset;
    public final int strokeWidth;
    public final int width;

    public CircleDrawer(Canvas canvas, int i, int i2, int inset, int strokeWidth, Paint paint) {
        this.canvas = canvas;
        this.width = i;
        this.height = i2;
        this.inset = inset;
        this.strokeWidth = strokeWidth;
        this.paint = paint;
    }

    @Override
    public final void run() {
        // The radius is half of inset minus stroke width. For example, width 100, height 80, inset
        // 60 and stroke 4 give a centre of (50, 40) and a radius of 28.
        this.canvas.drawCircle((float) this.width / 2.0f, (float) this.height / 2.0f, (float) (this.inset - this.strokeWidth) / 2.0f, (Paint)this.paint);
    }
}
