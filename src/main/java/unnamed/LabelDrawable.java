/*
 * Draws a text label over a shaped background and keeps it within the visible window frame. A
 * DelegatingLayoutListener calls updateAnchor to store the anchor view's screen x and visible
 * frame; computeEdgeOffset then shifts the whole drawing horizontally, and buildShape moves the
 * edge marker by the opposite amount, clamped to the body. Text width is cached in
 * TextLayoutHelper and measured again only after setText marks it dirty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

public final class LabelDrawable extends ShapeModelDrawable implements TextChangeCallback {

    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final Context context;
    public final TextLayoutHelper textHolder = new TextLayoutHelper(this);
    public boolean autoReposition;
    /**
     * Scale is applied around a pivot given as a fraction of the bounds, where 0.5 is the center.
     */
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public int minWidth;
    public int padding;
    public int edgeMargin;
    public int radius;
    public int minHeight;
    private CharSequence text;
    public float alpha;
    public final View.OnLayoutChangeListener layoutListener =
            new DelegatingLayoutListener(this,0);
    /**
     * Both are filled by updateAnchor; before that call the frame is empty and the offset is 0.
     */
    private final Rect windowFrame = new Rect();
    private int windowOffsetX;

    public LabelDrawable(Context context, int styleRes) {
        super(new ShapeModel(ShapeModel.builderFromStyle(context, null, 0, styleRes)));
        scaleX = 1.0F;
        scaleY = 1.0F;
        pivotX = 0.5F;
        pivotY = 0.5F;
        alpha = 1.0F;
        this.context = context;
        // Density lets the text paint size text for this screen.
        textHolder.textPaint.density = context.getResources().getDisplayMetrics().density;
        textHolder.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // Horizontal shift that keeps the label inside the visible window frame.
    private final float computeEdgeOffset() {
        // With frame right 1080, bounds right 1060, windowOffsetX 40 and edgeMargin 16,
        // 1080-1060-40-16 = -36, so the label moves 36 px left. Otherwise the left side is tested
        // the same way with the margin added, and 0 means it already fits.
        if(windowFrame.right - getBounds().right - windowOffsetX - edgeMargin < 0)
            return windowFrame.right - getBounds().right - windowOffsetX - edgeMargin;
        else
            if(windowFrame.left - getBounds().left - windowOffsetX + edgeMargin > 0)
                return windowFrame.left - getBounds().left - windowOffsetX + edgeMargin;
            else
                return 0.0F;
    }

    @Override
    public final void onTextChanged() {
        // The helper reported a text attribute change, so the label is redrawn with it.
        invalidateSelf();
    }

    public final void draw(Canvas canvas) {
        // save and restore bracket the scale and translation so they do not carry over to later
        // drawing on the caller's canvas.
        canvas.save();
        float edgeOffset = computeEdgeOffset();
        // d is how far the drawing is lifted, radius times (sqrt(2) - 1); radius 10 lifts it about
        // 4.14 px.
        double d = radius * Math.sqrt(2.0D) - radius;
        // A bounds rect 100 wide at left 0 with pivotX 0.5 is scaled around x = 50.
        canvas.scale(scaleX , scaleY , (float)getBounds().left + (float)getBounds().width() * pivotX, (float)getBounds().top + (float)getBounds().height() * pivotY);
        canvas.translate(edgeOffset, -(float)d);
        super.draw(canvas);
        if(text != null) {
            Rect rect = getBounds();
            float f = (float)rect.centerY();
            TextLayoutHelper helper = textHolder;
            Paint.FontMetrics fontMetrics1 = fontMetrics;
            TextPaint textpaint = helper.textPaint;
            textpaint.getFontMetrics(fontMetrics1);
            // Centers text vertically: ascent is negative, so with ascent -20 and descent 5 the
            // baseline moves 7.5 px below the center.
            f -= (fontMetrics1.descent + fontMetrics1.ascent) / 2.0F;
            if(helper.textAppearance != null) {
                // Appearance and state are applied on every draw, then alpha is set after them;
                // alpha 0.5 gives paint alpha 127.
                textpaint.drawableState = getState();
                Context context1 = context;
                helper.textAppearance.updateDrawState(context1, textpaint, helper.fontCallback);
                textpaint.setAlpha((int)(alpha * 255F));
            }
            // The paint's alignment is CENTER, so x is the middle of the bounds.
            canvas.drawText(text, 0, text.length(), rect.centerX(), (int)f, textpaint);
        }
        canvas.restore();
    }

    public final int getIntrinsicHeight() {
        // Height is the larger of the text size and minHeight, truncated to int.
        return (int)Math.max(textHolder.textPaint.getTextSize(), minHeight);
    }

    public final int getIntrinsicWidth() {
        // Width is padding on both sides plus text width, at least minWidth; padding 8 with 40 px
        // of text gives 56.
        int i = padding + padding;
        float f = 0F;
        if(text != null) {
            TextLayoutHelper helper = textHolder;
            String s = text.toString();
            // The cached width is reused until setText sets textWidthDirty.
            if(!helper.textWidthDirty) {
                f = helper.textWidth;
            } else {
                if(s != null)
                    f = helper.textPaint.measureText(s, 0, s.length());
                helper.textWidth = f;
                if(s != null)
                    Math.abs(helper.textPaint.getFontMetrics().ascent);
                helper.textWidthDirty = false;
                f = helper.textWidth;
            }
        }
        float f1 = i + f;
        return (int)Math.max(f1, minWidth);
    }

    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // With autoReposition on, every bounds change rebuilds the shape model so the marker
        // offset follows the new bounds.
        if(autoReposition) {
            ShapeModel shapeModel = getShapeModel();
            ShapeModelBuilder builder = new ShapeModelBuilder(shapeModel);
            builder.edge = buildShape();
            setShapeModel(new ShapeModel(builder));
        }
    }

    @Override
    public final boolean onStateChange(int ai[]) {
        return super.onStateChange(ai);
    }

    public final EdgeShape buildShape() {
        // The marker moves opposite to the body and is clamped to half the width left after its
        // radius*sqrt(2) span; width 100 and radius 10 allow up to about 42.9 px either way.
        float f = -computeEdgeOffset();
        float f1 = (float)(((double)getBounds().width() - radius * Math.sqrt(2.0D)) / 2D);
        f = Math.min(Math.max(f, -f1), f1);
        return new OffsetEdgeShape(new MarkerEdgeShape(radius), f);
    }

    public final void setText(CharSequence charsequence) {
        if(!TextUtils.equals(text, charsequence)) {
            text = charsequence;
            // Equal text does nothing; new text marks the cached width stale so getIntrinsicWidth
            // measures again.
            textHolder.textWidthDirty = true;
            invalidateSelf();
        }
    }

    public final void updateAnchor(View view) {
        int ai[] = new int[2];
        view.getLocationOnScreen(ai);
        // Only the x position is kept; computeEdgeOffset uses it with the visible display frame.
        windowOffsetX = ai[0];
        view.getWindowVisibleDisplayFrame(windowFrame);
    }

}
