/*
 * Holds the wallpaper pattern settings and paints them. Each draw builds a fresh renderer: a tiled
 * one for pattern type 4 and SimpleEmojiRenderer for any other type. It copies the typeface and
 * colors into that renderer and hands it an emoji layout computed for the current canvas size. The
 * tile geometry is static and built once at class load: a 300 by 174 repeat area, a 400 by 400
 * view square, a triangular clip and fourteen matrices from TileMatrices. Every tiled draw shares
 * it. Change the scale only through setScale, because that call also derives the layout offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.List;

public final class EmojiPatternRenderer {
    private static final RectF patternArea;
    private static final Path tileClipPath;
    private static final FixedList tileTransforms;
    private static final PointF tilePosition;
    private static final RectF viewArea;
    public Typeface typeface;
    private final EmojiRepository sizeConverter;
    public int patternType = 0;
    public int textColor = -1;
    /**
     * As Android ARGB ints, -16776961 is 0xFF0000FF (opaque blue) and the textColor default -1 is
     * 0xFFFFFFFF (opaque white).
     */
    public int backgroundColor = -16776961;
    public FixedList emojiItems = EmptyEmojiList.EMPTY;
    public float scale = 0.0f;
    private float offset = 0.0f;

    static {
        // One repeat cell of the tiled pattern; the tiled renderer steps across the view by its
        // width 300 and height 174.
        patternArea = new RectF(0.0f, 0.0f, 300.0f, 174.0f);
        viewArea = new RectF(-200.0f, -200.0f, 200.0f, 200.0f);
        // Corners of the tile clip triangle: (0,0), (100,0) and the apex (50,88).
        PointF corner = new PointF(0.0f, 0.0f);
        PointF right = new PointF(100.0f, 0.0f);
        PointF apex = new PointF(50.0f, 88.0f);
        Path path = new Path();
        path.moveTo(corner.x, corner.y);
        path.lineTo(right.x, right.y);
        path.lineTo(apex.x, apex.y);
        path.close();
        tileClipPath = path;
        cma builder = new cma();
        builder.g(TileMatrices.rotate0);
        builder.g(TileMatrices.flipRotate60);
        builder.g(TileMatrices.rotate120);
        builder.g(TileMatrices.flipRotate120);
        builder.g(TileMatrices.rotate240);
        builder.g(TileMatrices.flipY);
        builder.g(TileMatrices.translate150Rotate120);
        builder.g(TileMatrices.translateNeg150FlipY);
        builder.g(TileMatrices.translateNeg150Rotate0);
        builder.g(TileMatrices.translate150FlipRotate120);
        builder.g(TileMatrices.translateNeg150FlipRotate60);
        builder.g(TileMatrices.translateNeg150Rotate240);
        builder.g(TileMatrices.translate150FlipRotate60);
        builder.g(TileMatrices.translate150Rotate240);
        tileTransforms = builder.f();
        // Grid offset equal to half the pattern area: 300 / 2 = 150 and 174 / 2 = 87.
        tilePosition = new PointF(150.0f, 87.0f);
    }

    public EmojiPatternRenderer(Context context) {
        this.sizeConverter = new EmojiRepository(context.getResources());
    }

    public void setScale(float f) {
        // offset follows scale through the repository, so writing the public scale field directly
        // would leave offset stale.
        this.offset = this.sizeConverter.getValueAtFraction(f);
        this.scale = f;
    }

    public void draw(Canvas canvas) {
        int i = this.patternType;
        EmojiRenderer tiledEmojiRenderer;
        if (i != 4) {
            tiledEmojiRenderer = new SimpleEmojiRenderer();
        } else {
            RectF pattern = patternArea;
            // The static initializer always sets these fields, so these checks fail only if that
            // setup changes.
            if (pattern == null || pattern.width() == 0.0f || pattern.height() == 0.0f) {
                throw new IllegalArgumentException("Invalid pattern area");
            }
            RectF view = viewArea;
            if (view == null || view.width() == 0.0f || view.height() == 0.0f) {
                throw new IllegalArgumentException("Invalid view area");
            }
            List transforms = tileTransforms;
            if (transforms == null || transforms.isEmpty()) {
                throw new IllegalArgumentException("Invalid tile transforms");
            }
            FixedList transformsCopy = FixedList.copyOf(transforms);
            Path clipPath = tileClipPath;
            if (clipPath == null || clipPath.isEmpty()) {
                throw new IllegalArgumentException("Invalid tile clip path");
            }
            PointF position = tilePosition;
            if (position == null) {
                throw new IllegalArgumentException("Invalid tile position");
            }
            tiledEmojiRenderer = new TiledEmojiRenderer(pattern, view, position, transformsCopy, clipPath);
        }
        tiledEmojiRenderer.setTypeface(this.typeface);
        tiledEmojiRenderer.setTextColor(this.textColor);
        tiledEmojiRenderer.setBackgroundColor(this.backgroundColor);
        tiledEmojiRenderer.setEmojiItems(WallpaperRenderUtils.buildEmojiLayout(i, this.emojiItems, true, canvas.getWidth(), canvas.getHeight(), this.offset));
        tiledEmojiRenderer.draw(canvas);
    }
}
