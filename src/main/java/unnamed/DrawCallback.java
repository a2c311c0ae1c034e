package unnamed;

import android.graphics.Canvas;

/** Draws one frame on the canvas that CanvasDrawTask locked. */
public interface DrawCallback {
    void draw(Canvas canvas);
}
