/*
 * Draws emoji text items straight onto a canvas: it fills the background, then draws each item's
 * text centered on its position and rotated about that point. The typeface, colors and items come
 * in through the setters and are used on the next draw. One Paint is reused for every item, with
 * its shader, size and color reset each time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RuntimeShader;
import android.graphics.Typeface;

import java.util.List;

public final class TextEmojiRenderer implements EmojiRenderer {
    private int backgroundColor;
    private ColorUtils emojiItems;
    private final Paint paint;
    private RuntimeShader shader;
    private int textColor;

    public TextEmojiRenderer() {
        this.paint = new Paint();
        this.textColor = -1;
        this.backgroundColor = -16776961;
        int flags = ColorUtils.flags;
        this.emojiItems = EmptyEmojiList.EMPTY;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawColor(this.backgroundColor);
        ColorUtils colorUtils = this.emojiItems;
        int size = colorUtils.size();
        for (int i = 0; i < size; i++) {
            EmojiItem placedEmojiItem = (EmojiItem) colorUtils.get(i);
            // On a hardware canvas a pass-through RuntimeShader is built once and reused for later
            // draws; on a software canvas the paint draws with no shader.
            if (canvas.isHardwareAccelerated()) {
                if (this.shader == null) {
                    this.shader = new RuntimeShader("uniform shader inputShader;vec4 main(vec2 coord) { return inputShader.eval(coord);}");
                }
                this.paint.setShader(this.shader);
            } else {
                this.paint.setShader(null);
            }
            this.paint.setTextSize(placedEmojiItem.size);
            this.paint.setColor(this.textColor);
            Paint paint = this.paint;
            String str = placedEmojiItem.text;
            Rect rect = new Rect();
            // Subtracting the text bounds' exact center from the position puts the visual middle
            // of the glyphs on that position; for example, bounds centered at (10, -12) for
            // position (100, 200) give a draw origin of (90, 212).
            paint.getTextBounds(str, 0, str.length(), rect);
            // save and restore stop each item's rotation from carrying over to the items drawn
            // after it.
            canvas.save();
            canvas.rotate(placedEmojiItem.rotation, placedEmojiItem.position.x, placedEmojiItem.position.y);
            canvas.drawText(placedEmojiItem.text, placedEmojiItem.position.x - rect.exactCenterX(), placedEmojiItem.position.y - rect.exactCenterY(), this.paint);
            canvas.restore();
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        this.backgroundColor = i;
    }

    @Override
    public final void setEmojiItems(List list) {
        this.emojiItems = ColorUtils.copyOf(list);
    }

    @Override
    public final void setTextColor(int i) {
        this.textColor = i;
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.paint.setTypeface(typeface);
    }
}
