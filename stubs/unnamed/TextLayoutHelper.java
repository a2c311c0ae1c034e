// Stand-in for the design library's text drawable helper: the paint, the text appearance, and the
// measured width of the text (dirty until measured again).
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

public final class TextLayoutHelper {
    /** A text appearance: the colour and size that it gives the paint. */
    public static final class Appearance {
        public final int color;
        public final float textSize;

        public Appearance(int color, float textSize) {
            this.color = color;
            this.textSize = textSize;
        }

        public void updateDrawState(Context context, TextPaint paint, TextChangeCallback callback) {
            paint.setColor(color);
            paint.setTextSize(textSize);
        }
    }

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextChangeCallback fontCallback;
    public Appearance textAppearance;
    public float textWidth;
    public boolean textWidthDirty = true;

    public TextLayoutHelper(TextChangeCallback callback) {
        this.fontCallback = callback;
    }
}
