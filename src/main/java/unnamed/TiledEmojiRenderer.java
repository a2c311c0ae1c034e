/*
 * Fills the canvas with a repeating pattern. The view rectangle is scaled to cover the canvas, and
 * a grid of pattern-area cells covers the view. Each cell, shifted by tileOffset, draws the whole
 * item list once per transform, clipped to the tile path in that transform's frame. The text color
 * is kept in the paint, and item rotation is not applied.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.List;

final class TiledEmojiRenderer implements EmojiRenderer {
    private int backgroundColor = -16776961;
    private final Paint paint = new Paint();
    private final RectF patternArea;
    private final Path tileClipPath;
    private FixedList tileItems;
    private final PointF tileOffset;
    private final FixedList tileTransforms;
    private final Path viewPath;
    private final RectF viewArea;

    public TiledEmojiRenderer(RectF patternArea, RectF viewArea, PointF tileOffset, FixedList tileTransforms, Path tileClipPath) {
        this.tileItems = EmptyEmojiList.EMPTY;
        this.patternArea = patternArea;
        this.viewArea = viewArea;
        this.tileOffset = tileOffset;
        this.tileTransforms = tileTransforms;
        this.tileClipPath = tileClipPath;
        // Rectangle path of the view area, used to clip everything drawn after the view transform.
        Path path = new Path();
        path.moveTo(viewArea.left, viewArea.top);
        path.lineTo(viewArea.right, viewArea.top);
        path.lineTo(viewArea.right, viewArea.bottom);
        path.lineTo(viewArea.left, viewArea.bottom);
        path.lineTo(viewArea.left, viewArea.top);
        path.close();
        this.viewPath = path;
    }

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
        this.paint.setColor(color);
    }

    @Override // unnamed.EmojiRenderer
    public void setEmojiItems(List list) {
        // A null list is rejected here, unlike in SimpleEmojiRenderer.
        if (list == null) {
            throw new IllegalArgumentException("Invalid emojiItems");
        }
        this.tileItems = FixedList.copyOf(list);
    }

    @Override // unnamed.EmojiRenderer
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.drawColor(this.backgroundColor);
        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        Matrix matrix = new Matrix();
        // The larger ratio makes the view cover the canvas and crops the other axis: a 1080 by
        // 2400 canvas over the 400 by 400 view gives max(2.7, 6) = 6.
        float max = Math.max(rectF.width() / this.viewArea.width(), rectF.height() / this.viewArea.height());
        matrix.preTranslate(rectF.left, rectF.top);
        matrix.preScale(max, max);
        // Moves the view's top-left to the canvas origin; for the view EmojiPatternRenderer
        // passes, (-200,-200) lands on (0,0).
        matrix.preTranslate(-this.viewArea.left, -this.viewArea.top);
        canvas.concat(matrix);
        canvas.clipPath(this.viewPath);
        RectF pattern = this.patternArea;
        // Align the first tile to the pattern grid just before the visible area
        float width = pattern.left + (((float) Math.floor((this.viewArea.left - pattern.left) / pattern.width())) * pattern.width());
        float height = pattern.top + (((float) Math.floor((this.viewArea.top - pattern.top) / pattern.height())) * pattern.height());
        while (height < this.viewArea.bottom) {
            float f = width;
            while (f < this.viewArea.right) {
                canvas.save();
                canvas.translate(f, height);
                PointF pointF = this.tileOffset;
                canvas.translate(pointF.x, pointF.y);
                List list = this.tileTransforms;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Matrix transform = (Matrix) list.get(i);
                    canvas.save();
                    // Clipping after concat puts the triangle in the transformed frame, so each
                    // transform fills its own copy of the tile.
                    canvas.concat(transform);
                    canvas.clipPath(this.tileClipPath);
                    List items = this.tileItems;
                    int itemCount = items.size();
                    for (int j = 0; j < itemCount; j++) {
                        EmojiItem emojiItem = (EmojiItem) items.get(j);
                        Paint paint = this.paint;
                        paint.setTextSize(emojiItem.size);
                        String text = emojiItem.text;
                        Rect bounds = new Rect();
                        paint.getTextBounds(text, 0, text.length(), bounds);
                        PointF position = emojiItem.position;
                        canvas.drawText(text, position.x - bounds.exactCenterX(), position.y - bounds.exactCenterY(), paint);
                    }
                    // Restoring drops this transform and its clip before the next one.
                    canvas.restore();
                }
                canvas.restore();
                f += this.patternArea.width();
            }
            height += this.patternArea.height();
        }
        canvas.restore();
    }
}
