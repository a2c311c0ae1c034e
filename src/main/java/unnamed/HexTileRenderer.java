/*
 * Draws the labels into one triangular tile recording, then covers the canvas with rotated and
 * mirrored copies of that tile. updateNodes lets the base class record each label into its own
 * RenderNode, then replays all of them, clipped to a triangle, into tileNode. draw recomputes a
 * fit transform whenever the canvas size changes and rebuilds the text bitmap cache when the scale
 * changes. It then stamps the tile three times per cell over a 6 by 3 grid. Nothing but the
 * background appears until updateNodes has given tileNode a display list.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HexTileRenderer extends TileRenderer {
    /**
     * A 400-unit square centred on the origin; draw scales it so that it covers the whole canvas
     * and crops whatever overflows.
     */
    private static final RectF tileBounds = new RectF(-200f, -200f, 200f, 200f);
    // Height of a triangle with 100 px sides (sine of 60 degrees)
    public static final float tileHeight = ((float) Math.sin(1.0471975511965976)) * 100.0f;
    /**
     * Node bounds reach one pixel past the nominal 0..100 triangle on every side.
     */
    private static final Rect tileClip = new Rect(-1, -1, 101, 101); // left top right bottom
    private static final Path hexPath;

    static {
        // Triangular tile shape
        Path path = new Path();
        // The top edge runs from 0.5 to 101.5 at y 0.75, and the apex sits at x 51, y tileHeight +
        // 1.75 (about 88.35), slightly larger than the nominal 100 px triangle.
        path.moveTo(0.5f, 0.75f);
        path.lineTo(101.5f, 0.75f);
        path.lineTo(51f, tileHeight + 1.25f + 0.5f);
        path.close();
        hexPath = path;
    }

    private final RenderNode tileNode = new RenderNode("tile");
    /**
     * Starts at 0 by 0, so the first draw on a non-empty canvas computes the transform.
     */
    private Size lastSize = new Size(0, 0);
    /**
     * Identity until the first size change, so getScale returns 1 and cacheText sizes text at
     * scale 1 until then.
     */
    private Matrix transform = new Matrix();

    public HexTileRenderer(Size size, boolean isDark) {
        super(size, isDark);
        // Throws NullPointerException on a null size.
        size.getClass();
    }

    @Override
    public final float getScale() {
        float[] values = new float[9];
        transform.getValues(values);
        // values[0] is the x scale entry; the transform is built only from a translate and a
        // uniform scale, so it equals the uniform scale factor.
        return values[0];
    }

    @Override
    public final void updateNodes(List placedLabels) {
        // The base pass records one RenderNode per label, and the loop below replays them into the
        // tile.
        super.updateNodes(placedLabels);

        tileNode.setPosition(tileClip);
        setRecordingCanvas(tileNode.beginRecording());
        // The clip confines every label to the triangle before the tile is replicated.
        getRecordingCanvas().clipPath(hexPath);
        try {
            List nodes = renderNodes;
            for (int j = 0; j < nodes.size(); ++j) {
                // Nodes are replayed only on a hardware-accelerated recording canvas and only once
                // they hold content; the rest are skipped silently.
                if (getRecordingCanvas().isHardwareAccelerated() && ((RenderNode) nodes.get(j)).hasDisplayList()) {
                    getRecordingCanvas().save();
                    getRecordingCanvas().drawRenderNode((RenderNode) nodes.get(j));
                    getRecordingCanvas().restore();
                }
            }
        } finally {
            // Ends the recording in finally so tileNode is not left mid-recording if a draw
            // throws.
            tileNode.endRecording();
        }
    }

    @Override
    public final void draw(Canvas canvas, boolean drawing) {
        this.drawing = drawing;
        canvas.save();
        Size canvasSize = new Size(canvas.getWidth(), canvas.getHeight());
        // The transform and cached text are recomputed only when the canvas size changes, not on
        // every frame.
        if (!EqualityUtil.areEqual(lastSize, canvasSize)) {
            lastSize = canvasSize;

            float[] oldMatrix = new float[9];
            float[] newMatrix = new float[9];
            float oldMatrixSize;
            float newMatrixSize;

            transform.getValues(oldMatrix);
            oldMatrixSize = oldMatrix[0];

            RectF tileBounds = HexTileRenderer.tileBounds;
            RectF target = new RectF(0, 0, canvasSize.getWidth(), canvasSize.getHeight());
            Matrix newTransform = new Matrix();

            // Scale matrix to fill the target
            float scale = Math.max(target.width() / tileBounds.width(), target.height() / tileBounds.height());
            // The transform scales first and then moves the origin to the canvas centre. For
            // example, a 1080 by 2400 canvas gives scale max(2.7, 6) = 6 and a translation of
            // (540, 1200). The square then spans x from -660 to 1740 and is cropped at the sides.
            newTransform.preTranslate(
                    (target.right + target.left) / 2f - (tileBounds.right + tileBounds.left) / 2f,
                    (target.bottom + target.top) / 2f - (tileBounds.bottom + tileBounds.top) / 2f
            );
            newTransform.preScale(scale, scale, 0f, 0f);
            this.transform = newTransform;

            newTransform.getValues(newMatrix);
            newMatrixSize = newMatrix[0];
            // On a scale change the cached texts are copied out first, because clearCache empties
            // bitmapCache. Every label node's display list is then dropped, and each text is
            // rasterised again through cacheText at the new getScale. The label nodes stay empty
            // until updateNodes records them again.
            if (oldMatrixSize != newMatrixSize) {
                // Re-render the cached text at the new scale
                List textVariants = new ArrayList();
                Iterator textBitmapsIterator = bitmapCache.iterator();
                while (textBitmapsIterator.hasNext()) {
                    textVariants.add(((TextBitmap) textBitmapsIterator.next()).text);
                }
                ((TileRenderer) this).clearCache();
                textBitmapsIterator = renderNodes.iterator();
                while (textBitmapsIterator.hasNext()) {
                    ((RenderNode) textBitmapsIterator.next()).discardDisplayList();
                }
                Iterator textVariantsIterator = textVariants.iterator();
                while (textVariantsIterator.hasNext()) {
                    ((TileRenderer) this).cacheText((String) textVariantsIterator.next());
                }
            }
        }

        // After concat everything below is in tile units; drawColor still fills the whole clip.
        canvas.concat(transform);
        canvas.drawColor(backgroundColor);

        // The grid is drawn only on a hardware canvas with a recorded tile; otherwise the frame
        // shows just the background.
        if (canvas.isHardwareAccelerated() && tileNode.hasDisplayList()) {
            // Shifts left by 150 and up by three tile heights (about 259.8), so columns at 0, 150
            // and 300 and six rows of about 86.6 sit centred on the origin.
            canvas.translate(-1.5f * 100f, -tileHeight * 6f / 2f);

            for (int row = 0; row < 6; ++row) {
                for (int column = 0; column < 3; ++column) {
                    // variation ends as 1 when Parity gives 0 for both row and column, or for
                    // neither, and as -1 when exactly one of them is 0. The scale(1, variation)
                    // calls use it to mirror the cell vertically about its mid-height.
                    float variation = Parity.get(row) == 0 ? -1.0f : 1.0f;
                    if (Parity.get(column) == 0)
                        variation = -variation;
                    canvas.save();
                    // Cells step 150 horizontally and one tileHeight vertically, and each cell
                    // draws the tile three times.
                    canvas.translate(column * 100f * 1.5f, row * tileHeight);
                    canvas.save();
                    canvas.scale(1f, variation, 0f, tileHeight / 2f);
                    // First copy: the tile turned 120 degrees about its left corner, after the
                    // per-cell vertical flip.
                    canvas.rotate(120f, 0f, 0f);
                    canvas.scale(1f, 1f, 100f / 2f, 0f);
                    canvas.drawRenderNode(tileNode);
                    canvas.restore();
                    canvas.save();
                    // Second copy: not rotated, only flipped by variation about the tile's centre
                    // line.
                    canvas.scale(1f, variation, 100f / 2f, tileHeight / 2f);
                    canvas.drawRenderNode(tileNode);
                    canvas.restore();
                    canvas.save();
                    canvas.scale(1f, variation, 0f, tileHeight / 2f);
                    // Third copy: mirrored about x = 50 and then turned -60 degrees about (50,
                    // tileHeight), after the per-cell flip.
                    canvas.rotate(-60f, 100f / 2f, tileHeight);
                    canvas.scale(-1f, 1f, 100f / 2f, 0f);
                    canvas.drawRenderNode(tileNode);
                    canvas.restore();
                    canvas.restore();
                }
            }
        }

        // Balances the save at the start, undoing concat and translate for the caller.
        canvas.restore();
    }
}
