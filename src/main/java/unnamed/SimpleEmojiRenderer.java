/*
 * Paints the background color, then draws each emoji item as text centered on its position and
 * rotated about it. On hardware-accelerated canvases the paint carries a RuntimeShader that
 * returns its input shader's color unchanged at each coordinate. That shader is made on first use
 * and reused afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RuntimeShader;
import android.graphics.Typeface;

import java.util.List;

public final class SimpleEmojiRenderer implements EmojiRenderer {
    private RuntimeShader shader;
    private final Paint paint = new Paint();
    private int textColor = -1;
    private int backgroundColor = -16776961;
    private FixedList emojiItems = EmptyEmojiList.EMPTY;

    @Override // unnamed.EmojiRenderer
    public void setTypeface(Typeface typeface) {
        this.paint.setTypeface(typeface);
    }

    @Override // unnamed.EmojiRenderer
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    @Override // unnamed.EmojiRenderer
    public void setTextColor(int color) {
        this.textColor = color;
    }

    @Override // unnamed.EmojiRenderer
    public void setEmojiItems(List items) {
        this.emojiItems = FixedList.copyOf(items);
    }

    @Override // unnamed.EmojiRenderer
    public void draw(Canvas canvas) {
        canvas.drawColor(this.backgroundColor);
        List items = this.emojiItems;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            EmojiItem emojiItem = (EmojiItem) items.get(i);
            if (canvas.isHardwareAccelerated()) {
                // Checked per item, so the paint follows the canvas being drawn; software canvases
                // get no shader.
                if (this.shader == null) {
                    this.shader = new RuntimeShader("uniform shader inputShader;vec4 main(vec2 coord) { return inputShader.eval(coord);}");
                }
                this.paint.setShader(this.shader);
            } else {
                this.paint.setShader(null);
            }
            Paint paint = this.paint;
            paint.setTextSize(emojiItem.size);
            paint.setColor(this.textColor);
            String text = emojiItem.text;
            Rect bounds = new Rect();
            // Centering uses the glyph bounds. Bounds spanning x 2 to 42 give exactCenterX 22, so
            // an item at x 100 is drawn from 78 and its glyphs span 80 to 120.
            paint.getTextBounds(text, 0, text.length(), bounds);
            // save and restore keep each item's rotation from carrying over to the next item.
            canvas.save();
            float f = emojiItem.rotation;
            PointF pointF = emojiItem.position;
            // Rotation is in degrees about the item's own position.
            canvas.rotate(f, pointF.x, pointF.y);
            canvas.drawText(text, pointF.x - bounds.exactCenterX(), pointF.y - bounds.exactCenterY(), paint);
            canvas.restore();
        }
    }
}
