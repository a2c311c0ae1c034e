/*
 * Renders the emoji wallpaper onto a canvas, creating a fresh renderer on each draw: a
 * TiledEmojiRenderer built from fixed triangle, area and transform constants in render mode 4, and
 * a TextEmojiRenderer in every other mode. The public fields hold the current typeface, colors,
 * items and mode that draw hands to the renderer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.List;

public final class WallpaperPatternRenderer {
    /**
     * The 300 by 174 pattern area is exactly twice the 150 by 87 tile position, the same offsets
     * used in TileTransforms.
     */
    private static final RectF PATTERN_AREA = new RectF(0.0f, 0.0f, 300.0f, 174.0f);
    private static final RectF VIEW_AREA = new RectF(-200.0f, -200.0f, 200.0f, 200.0f);
    private static final Path TILE_CLIP_PATH;
    private static final ColorUtils TILE_TRANSFORMS;
    private static final PointF TILE_POSITION;
    public int backgroundColor;
    public ColorUtils emojiItems;
    private final EmojiRepository dimensionConverter;
    public int renderMode;
    private float scaledZoom;
    public int textColor;
    public Typeface typeface;
    public float zoom;

    static {
        // The clip triangle runs (0,0), (100,0), (50,88); its height of 88 is close to 100 times
        // √3/2, about 86.6, so the triangle is nearly equilateral.
        PointF origin = new PointF(0.0f, 0.0f);
        PointF right = new PointF(100.0f, 0.0f);
        PointF apex = new PointF(50.0f, 88.0f);
        Path path = new Path();
        path.moveTo(origin.x, origin.y);
        path.lineTo(right.x, right.y);
        path.lineTo(apex.x, apex.y);
        path.close();
        TILE_CLIP_PATH = path;
        // Fourteen transforms in a fixed order: six about the origin, then eight shifted by plus
        // or minus 150 and 87.
        ListBuilder builder = new ListBuilder();
        builder.add(TileTransforms.identityRotation);
        builder.add(TileTransforms.flipRotate60);
        builder.add(TileTransforms.rotate120);
        builder.add(TileTransforms.flipRotate120);
        builder.add(TileTransforms.rotate240);
        builder.add(TileTransforms.flipY);
        builder.add(TileTransforms.offsetRotate120);
        builder.add(TileTransforms.offsetFlipY);
        builder.add(TileTransforms.offsetIdentity);
        builder.add(TileTransforms.offsetFlipRotate120);
        builder.add(TileTransforms.offsetNegFlipRotate60);
        builder.add(TileTransforms.offsetNegRotate240);
        builder.add(TileTransforms.offsetPosFlipRotate60);
        builder.add(TileTransforms.offsetPosRotate240);
        TILE_TRANSFORMS = builder.build();
        TILE_POSITION = new PointF(150.0f, 87.0f);
    }

    public WallpaperPatternRenderer(Context context) {
        this.renderMode = 0;
        this.textColor = -1;
        this.backgroundColor = -16776961;
        int flags = ColorUtils.flags;
        this.emojiItems = EmptyEmojiList.EMPTY;
        this.zoom = 0.0f;
        this.scaledZoom = 0.0f;
        this.dimensionConverter = new EmojiRepository(context.getResources());
    }

    public final void draw(Canvas canvas) {
        EmojiRenderer renderer;
        // Every tiled draw runs these checks; the static block fills in all the constants, so each
        // check holds as long as those values stay valid, and a failing one throws
        // IllegalArgumentException before anything is drawn.
        if (this.renderMode != 4) {
            renderer = new TextEmojiRenderer();
        } else {
            RectF patternArea = PATTERN_AREA;
            if (patternArea == null || patternArea.width() == 0.0f || patternArea.height() == 0.0f) {
                throw new IllegalArgumentException("Invalid pattern area");
            }
            RectF viewArea = VIEW_AREA;
            if (viewArea == null || viewArea.width() == 0.0f || viewArea.height() == 0.0f) {
                throw new IllegalArgumentException("Invalid view area");
            }
            List list = TILE_TRANSFORMS;
            if (list == null || list.isEmpty()) {
                throw new IllegalArgumentException("Invalid tile transforms");
            }
            ColorUtils tileTransforms = ColorUtils.copyOf(list);
            Path path = TILE_CLIP_PATH;
            if (path == null || path.isEmpty()) {
                throw new IllegalArgumentException("Invalid tile clip path");
            }
            PointF tilePosition = TILE_POSITION;
            if (tilePosition == null) {
                throw new IllegalArgumentException("Invalid tile position");
            }
            renderer = new TiledEmojiRenderer(patternArea, viewArea, tilePosition, tileTransforms, path);
        }
        renderer.setTypeface(this.typeface);
        renderer.setTextColor(this.textColor);
        renderer.setBackgroundColor(this.backgroundColor);
        // Items are laid out again on every draw from the mode, the canvas size and scaledZoom, so
        // a resize or zoom change shows on the next draw.
        renderer.setEmojiItems(WallpaperRenderUtils.buildEmojiLayout(this.renderMode, this.emojiItems, true, canvas.getWidth(), canvas.getHeight(), this.scaledZoom));
        renderer.draw(canvas);
    }

    public final void setZoom(float f) {
        // The raw fraction goes to zoom, and the resource-based converter turns it into
        // scaledZoom, which the layout in draw reads.
        this.scaledZoom = this.dimensionConverter.getValueAtFraction(f);
        this.zoom = f;
    }
}
