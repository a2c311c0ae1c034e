/*
 * Draws a tooltip shape with centered text, shifted sideways so that it stays inside the visible
 * window frame. updateWindowPosition records the screen position and frame, and
 * layoutChangeListener calls it when the layout changes. draw and createShape both read
 * computeEdgeOffset, so the body moves one way while the shape's edge treatment is offset the
 * opposite way, clamped to the body width. The text width is measured lazily and cached in
 * textState until setText marks it dirty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

public final class TooltipDrawable extends BaseDrawable implements CallbackInterface {

    @Override
    public final void invalidate() {
        invalidateSelf();
    }
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public int minHeight;
    public int minWidth;
    public int padding;
    public int edgeMargin;
    private CharSequence text;
    public final TextState textState = new TextState(this);
    public int cornerRadius;
    private int screenX;

    /**
     * Built with kind 0, so layout changes of the view it is attached to reach
     * updateWindowPosition.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 0);

    private final Rect windowFrame = new Rect();

    /**
     * The paint takes its density from the display metrics and centers its text, so the x passed
     * to drawText marks the middle of the text.
     */
    public TooltipDrawable(Context context, int AttrSetRef) {
        super(new ShapeDrawableState(ShapeDrawableState.createAttributes(context, null, 0, AttrSetRef)));
        this.context = context;
        TextState textState = this.textState;
        textState.paint.density = context.getResources().getDisplayMetrics().density;
        textState.paint.setTextAlign(Paint.Align.CENTER);
    }

    // Horizontal shift that keeps the drawable inside the visible window frame.
    private final float computeEdgeOffset() {
        float out;

        // A right overflow is checked first. For example, frame right 1000, bounds right 200,
        // screenX 790 and margin 20 give -10, a 10 px shift left. Otherwise a left overflow gives
        // a positive shift, and if neither applies the result is 0.
        if (windowFrame.right - getBounds().right - screenX - edgeMargin < 0) {
            out = ((float)((windowFrame.right - getBounds().right - screenX - edgeMargin)));
        } else {
            if (windowFrame.left - getBounds().left - screenX + edgeMargin > 0) {
                out = ((float)((windowFrame.left - getBounds().left - screenX + edgeMargin)));
            } else {
                out = 0.0F;
            }

        }
        return out;
    }


    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        float dx = computeEdgeOffset();
        // The body is raised by r·√2 − r; for example, cornerRadius 10 lifts it about 4.14 px.
        double cornerOffset = cornerRadius * Math.sqrt(2.0D);
        double d5 = cornerRadius;
        // Scales around the horizontal center of the bounds and a vertical point at fraction
        // pivotY of the height, where 0.5 is the middle.
        canvas.scale(scaleX, scaleY, getBounds().left + getBounds().width() * 0.5F, getBounds().top + getBounds().height() * pivotY);
        canvas.translate(dx, (float) -(cornerOffset - d5));
        super.draw(canvas);

        if (text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            TextPaint paint;

            TextState textState = this.textState;
            paint = textState.paint;
            Paint.FontMetrics FM = fontMetrics;
            paint.getFontMetrics(FM);
            float textOffset = fontMetrics.descent + fontMetrics.ascent;

            TextState state = this.textState;
            // With a text appearance, the paint takes the drawable state and the appearance
            // styling first and the alpha last, so the drawable's alpha wins; alpha 0.5 becomes
            // 127.
            if (state.textAppearance != null) {
                TextPaint paint2 = state.paint;
                paint2.drawableState = getState();
                TextState state3 = textState;
                Context context = this.context;
                paint = state3.paint;
                state3.textAppearance.updateDrawState(context, paint, state3.fontCallback);
                TextState state4 = textState;
                float nAlpha = (alpha * 255.0F);
                TextPaint paint3 = state4.paint;
                int alpha = (int)nAlpha;
                paint3.setAlpha(alpha);
            }
            // ascent is negative, so subtracting half of descent + ascent centers the glyphs
            // vertically; ascent -20 and descent 5 put the baseline 7.5 px below centerY.
            float y = centerY - textOffset / 2.0F;
            float x = bounds.centerX();
            CharSequence text = this.text;
            TextPaint paint3 = textState.paint;
            int centerX = (int)x;
            int centerY2 = (int)y;
            canvas.drawText(text, 0, text.length(),centerX, centerY2, paint3);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // The height does not depend on the text content, only on the text size and minHeight.
        return (int) Math.max(textState.paint.getTextSize(), minHeight);
    }

    @Override
    public final int getIntrinsicWidth() {
        int horizontalPadding = padding + padding;
        CharSequence text = this.text;
        float textWidth = 0.0F;
        // With null text, the width comes from the padding alone, still raised to minWidth.
        if (text != null) {
            TextState state = this.textState;
            CharSequence sequence = text.toString();
            // The cached width is reused until setText marks the state dirty; measuring stores the
            // new width and clears the flag.
            if (!state.dirty) {
                textWidth = state.textWidth;
            } else {
                if (sequence != null) {
                    textWidth = state.paint.measureText(sequence, 0, sequence.length());
                }
                state.textWidth = textWidth;
                if (sequence != null) {
                    Math.abs(state.paint.getFontMetrics().ascent);
                }
                state.dirty = false;
                textWidth = state.textWidth;
            }
        }
        float paddingWidth = horizontalPadding;
        // For example, padding 8 and a 40 px text give 56, or minWidth if that is larger.
        return (int) Math.max(paddingWidth + textWidth, minWidth);
    }

    @Override
    public final boolean onStateChange(int[] states) {
        return super.onStateChange(states);
    }

    public final EdgeTreatment createShape()
    {
        float edgeOffset1 = -computeEdgeOffset();
        // The clamp limit is half of the width minus r·√2; width 100 with radius 10 allows about
        // ±42.93, which keeps the edge offset within the body.
        float v3 = (float)(getBounds().width() - cornerRadius * Math.sqrt(2.0D)) / 2.0F;
        return new EdgeTreatmentImpl(new CornerTreatment(cornerRadius), Math.min(Math.max(edgeOffset1, -v3), v3));
    };

    @Override
    protected final void onBoundsChange(Rect rect)
    {
        super.onBoundsChange(rect);
        // Only when repositionOnBounds is set does a bounds change rebuild the shape state with an
        // edge treatment for the new bounds.
        if(repositionOnBounds) {
            ShapeDrawableState shapeState = getShapeState();
            ShapeBuilder builder = new ShapeBuilder(shapeState);
            builder.edgeTreatment = createShape();
            setShapeState(new ShapeDrawableState(builder));
        }
    };

    public final void setText(CharSequence sequence) {
        // Equal text is ignored, so the cached width survives; a change marks it for remeasuring
        // and triggers a redraw.
        if (!TextUtils.equals(this.text, sequence)) {
            this.text = sequence;
            this.textState.dirty = true;
            this.invalidateSelf();
        }
    }

    public final void updateWindowPosition(View view) {
        // Stores the view's screen x and its visible display frame, which computeEdgeOffset reads;
        // if this is not called first, the shift is computed against a zero position and an empty
        // frame.
        int aiLoc[] = new int[2];
        view.getLocationOnScreen(aiLoc);
        screenX = aiLoc[0];
        view.getWindowVisibleDisplayFrame(windowFrame);
    }

    public final Context context;
    public boolean repositionOnBounds;
    /**
     * draw reads these scale factors, the pivot fraction and alpha; alpha reaches the text only
     * when textAppearance is set.
     */
    public float scaleY = 1.0F;
    public float scaleX = 1.0F;
    public float pivotY = 0.5F;
    public float alpha = 1.0F;
}
