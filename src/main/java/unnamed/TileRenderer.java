/*
 * Rasterises each distinct text into a square power-of-two bitmap, records each placed label into
 * its own RenderNode from those bitmaps, and draws the nodes over a background color. updateNodes
 * sizes the node list to match the labels and records each label through drawLabel, which finds
 * the cached bitmap by label text. draw then replays the nodes, skipping any that lie outside the
 * clip. Callers must fill bitmapCache with cacheText before updateNodes, because a label without a
 * cached bitmap leaves its node untouched. The tint colors are read at record time, so changing
 * them needs another updateNodes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TileRenderer {

    /**
     * When true, labels are recorded with the colorGray tint instead of colorWhite.
     */
    public boolean isDark;
    public int colorWhite;
    public int colorBlue;
    public int colorGray;
    public int colorBlack;
    public int backgroundColor;
    public Typeface typeface;
    private final Paint textPaint;
    public final List renderNodes;
    public boolean drawing;
    private final Rect textBounds;
    public final List bitmapCache;
    public int textScale;
    private final Canvas bitmapCanvas;
    protected RecordingCanvas recordingCanvas;

    public TileRenderer(Size size, boolean isDark) {
        size.getClass();
        this.isDark = isDark;
        // These are the Android Color constants WHITE, BLUE, GRAY, BLACK and DKGRAY, in that
        // order.
        colorWhite = -1;
        colorBlue = -16776961;
        colorGray = -7829368;
        colorBlack = -16777216;
        backgroundColor = -12303292;
        textPaint = new Paint();
        renderNodes = new ArrayList();
        textBounds = new Rect();
        bitmapCache = new ArrayList();
        // Base pixel text size before getScale is applied; at 0 or below, cacheText does nothing.
        textScale = 1;
        bitmapCanvas = new Canvas();
    }

    /**
     * Grows by appending fresh nodes, or shrinks by removing from the end and discarding each
     * removed node's display list. Nodes already in place keep their recordings.
     */
    private final synchronized void resizeNodes(int count) {
        List nodes = renderNodes;
        if (count != nodes.size()) {
            if (count > nodes.size()) {
                int added = count - nodes.size();
                List newNodes = new ArrayList(added);
                for (int i = 0; i < added; i++) {
                    newNodes.add(new RenderNode(ViewUtils.nameWithIndex(i, "node")));
                }
                nodes.addAll(newNodes);
            } else {
                while (nodes.size() > count) {
                    ((RenderNode) nodes.remove(nodes.size() - 1)).discardDisplayList();
                }
            }
        }
    }

    /**
     * The base scale is 1; HexTileRenderer returns its transform's x scale instead, so cached text
     * follows the zoom.
     */
    public float getScale() {
        return 1.0f;
    }

    /**
     * Returns the canvas of the current recording; if none has been set it calls
     * EqualityUtil.throwUninitialized before returning null.
     */
    protected final RecordingCanvas getRecordingCanvas() {
        RecordingCanvas canvas = recordingCanvas;
        if (canvas != null) {
            return canvas;
        }
        EqualityUtil.throwUninitialized("recordingCanvas");
        return null;
    }

    public final void cacheText(String text) {
        // Skips the call when textScale is 0 or less, and for the text DO_NOT_DRAW_TEXT, so such
        // items never get a bitmap.
        if (!(textScale <= 0.0f) && !EqualityUtil.areEqual(text, "DO_NOT_DRAW_TEXT")) {
            Paint paint = textPaint;
            paint.setColor(-1);
            paint.setTypeface(typeface);
            paint.setTextSize(getScale() * textScale);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // The bitmap is one pixel larger than the text bounds in each direction. The text is
            // centred horizontally by its measured width and vertically by offsetting the bounds'
            // centreY.
            Bitmap bitmap = Bitmap.createBitmap(textBounds.width() + 1, textBounds.height() + 1, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            Canvas canvas = bitmapCanvas;
            canvas.setBitmap(bitmap);
            canvas.drawText(text, (bitmap.getWidth() - paint.measureText(text)) / 2.0f, (bitmap.getHeight() / 2.0f) - textBounds.centerY(), paint);
            // Round the larger side up to a power of two (as an unsigned value), at most 1024
            double largestDimension = (float) Math.max(textBounds.width(), textBounds.height());
            // The larger side is converted to an int; NaN and values at or below zero become 0,
            // and values at or above the uintToDouble(-1) limit become -1. Subtracting 1 before
            // the bit smear keeps an exact power of two unchanged. For example, bounds of 60 by 40
            // give 60, then 59, which smears to 63, plus 1 is 64.
            int highestBits = (!Double.isNaN(largestDimension) && !(largestDimension <= Lists.uintToDouble(0))
                    ? largestDimension >= Lists.uintToDouble(-1) ? -1
                    : largestDimension <= 2.147483647E09 ? (int) largestDimension
                    : (int) (largestDimension + -2.147483647E09) + Integer.MAX_VALUE : 0) - 1;
            // Each OR copies the highest set bit into the lower bits; after the final 16-bit shift
            // below, every bit under the top one is set.
            highestBits |= highestBits >>> 1;
            highestBits |= highestBits >>> 2;
            highestBits |= highestBits >>> 4;
            highestBits |= highestBits >>> 8;
            // The size is clamped to the range 1 to 1024, and the bitmap becomes square, so the
            // text is stretched. drawLabel later draws it back into a rect of the text's own
            // bounds.
            int scaledSize = (int) Math.max(Math.min((float) Lists.uintToDouble((highestBits | highestBits >>> 16) + 1), 1024.0f), 1.0f);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true);
            scaled.getClass();
            // Only the scaled copy is cached, so the source bitmap is recycled here.
            bitmap.recycle();
            bitmapCache.add(new TextBitmap(text, scaled));
        }
    }

    /**
     * Recycles and removes every cached bitmap; callers that need the texts again must read them
     * before calling.
     */
    public final void clearCache() {
        Iterator iterator = bitmapCache.iterator();
        while (iterator.hasNext()) {
            ((Bitmap) ((TextBitmap) iterator.next()).bitmap).recycle();
            iterator.remove();
        }
    }

    /**
     * Uses the first cached bitmap whose text equals the label; if there is no match, the node is
     * left as it was, with any earlier recording intact.
     */
    public final void drawLabel(PlacedLabel placedLabel, RenderNode node, boolean isDark) {
        Iterator iterator = bitmapCache.iterator();
        Object circleType = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (EqualityUtil.areEqual(((TextBitmap) element).text, placedLabel.label)) {
                circleType = element;
                break;
            }
        }
        TextBitmap textBitmap = (TextBitmap) circleType;
        Object bitmap = textBitmap != null ? (Bitmap) textBitmap.bitmap : null;
        if (bitmap != null) {
            setRecordingCanvas(node.beginRecording());
            try {
                // SRC_ATOP tints the white text bitmap with colorGray in dark mode, or with
                // colorWhite otherwise, and keeps the bitmap's alpha.
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(isDark ? colorGray : colorWhite, PorterDuff.Mode.SRC_ATOP);
                Paint paint = textPaint;
                paint.setColorFilter(colorFilter);
                // Measures at the label's own text size, so the cached bitmap is drawn scaled to
                // that size's bounds rather than the cache size.
                paint.setTextSize(placedLabel.textSize);
                String text = placedLabel.label;
                paint.getTextBounds(text, 0, text.length(), textBounds);
                getRecordingCanvas().drawBitmap((Bitmap) bitmap, null, new Rect(0, 0, textBounds.width(), textBounds.height()), paint);
                Size size = new Size(textBounds.width() + 1, textBounds.height() + 1);
                // The node's left and top sit at minus half its size, so content drawn from (0, 0)
                // ends up centred on the translation that drawTiles sets later.
                node.setPosition(-size.getWidth() / 2, -size.getHeight() / 2, size.getWidth() / 2, size.getHeight() / 2);
            } finally {
                node.endRecording();
            }
        }
    }

    public void updateNodes(List placedLabel) {
        // Resizes the node list first, so label i always pairs with node i.
        drawing = true;
        List nodes = renderNodes;
        if (placedLabel.size() != nodes.size()) {
            resizeNodes(placedLabel.size());
        }
        boolean isDark = this.isDark;
        int i = 0;
        for (int size = placedLabel.size(); i < size; i++) {
            drawLabel((PlacedLabel) placedLabel.get(i), (RenderNode) nodes.get(i), isDark);
        }
    }

    public void draw(Canvas canvas, boolean drawing) {
        this.drawing = drawing;
        canvas.drawColor(backgroundColor);
        List nodes = renderNodes;
        int i = 0;
        for (int size = nodes.size(); i < size; i++) {
            // Skips a node on a software canvas, when it has no display list, or when quickReject
            // finds its translated bounds entirely outside the clip.
            if (canvas.isHardwareAccelerated() && ((RenderNode) nodes.get(i)).hasDisplayList() && !canvas.quickReject(((RenderNode) nodes.get(i)).getLeft() + ((RenderNode) nodes.get(i)).getTranslationX(), ((RenderNode) nodes.get(i)).getTop() + ((RenderNode) nodes.get(i)).getTranslationY(), ((RenderNode) nodes.get(i)).getRight() + ((RenderNode) nodes.get(i)).getTranslationX(), ((RenderNode) nodes.get(i)).getBottom() + ((RenderNode) nodes.get(i)).getTranslationY())) {
                canvas.drawRenderNode((RenderNode) nodes.get(i));
            }
        }
    }

    protected final void setRecordingCanvas(RecordingCanvas canvas) {
        // Throws NullPointerException on a null canvas.
        canvas.getClass();
        recordingCanvas = canvas;
    }
}
