package unnamed;

import android.graphics.Canvas;

/**
 * Draws one frame of a wallpaper onto the canvas it is given.
 */
public interface DrawCallback {
    void draw(Canvas canvas);
}
