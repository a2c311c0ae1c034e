package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;

import java.util.List;

/**
 * Renderer contract: set typeface, colors and items, then draw paints them onto a canvas.
 */
interface EmojiRenderer {
    void draw(Canvas canvas);

    void setBackgroundColor(int color);

    void setEmojiItems(List items);

    void setTextColor(int color);

    void setTypeface(Typeface typeface);
}
