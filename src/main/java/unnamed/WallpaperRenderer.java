/*
 * Holds the wallpaper state (type, progress, emoji texts, dark mode and colors) and turns it into
 * placed labels drawn by a TileRenderer. The setters for progress, colors and type only store the
 * value, clear layoutReady and start a 100 ms animator. When that animator ends, its mode 0
 * listener calls createPattern and then layoutTiles. layoutTiles builds the emoji layout, keeps
 * the visible items, refreshes the text cache, records the nodes and finally sets layoutReady.
 * Type 4 swaps in a HexTileRenderer and lays out against a single 100 px tile, and drawTiles
 * copies each label's position and rotation onto its node on every draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.util.Size;

import com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation.AnimationController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class WallpaperRenderer {

    /**
     * Replaced by createPattern before each animated relayout and shared with the
     * AnimationController; layoutTiles reads its wobble and min speed.
     */
    public PhysicsConfig pattern;
    private final EmojiRepository easing;
    public TileRenderer renderer;
    public final List placedLabels;
    public final AnimationController animation;
    private ImmutableList tilePoints;
    public final ValueAnimator animator;
    public final ScaleConfig palette;
    private final Context context;
    private Size size;
    /**
     * pendingDark feeds createPattern and the first PhysicsConfig, while dark drives the renderer
     * and the controller.
     */
    public boolean pendingDark;
    public boolean dark;
    public int wallpaperType;
    public float progress;
    public float scrollOffset;
    public boolean transitioning;
    /**
     * Eased form of progress, used for the layout and the pattern; progress keeps the raw value.
     */
    private float pendingProgress;
    /**
     * Volatile, so a write here is visible to readers on other threads. Every setter and resize
     * clears it, and only the end of layoutTiles sets it.
     */
    public volatile boolean layoutReady;
    /**
     * Holds AnimationAction entries; the getters below test membership with newly built actions of
     * kinds 0 to 3.
     */
    public final Set pendingActions;
    public ImmutableList colors;
    public int primaryPadding;
    public int secondaryPadding;

    public WallpaperRenderer(Context context, Size size, boolean dark) {
        context.getClass();
        this.context = context;
        this.size = size;
        this.dark = dark;
        ImmutableList empty = EmptyList.INSTANCE;
        colors = empty;
        empty.getClass();
        tilePoints = empty;
        placedLabels = new ArrayList();
        // Built first because the AnimationController takes it as its config; wallpaperType is
        // still 0 at this point.
        pattern = new PhysicsConfig(Objects.requireNonNull(context.getResources()), pendingDark, 0.0f);
        animation = new AnimationController(pattern, getSizeForType(wallpaperType), this.size, this.dark);
        renderer = new TileRenderer(this.size, this.dark);
        easing = new EmojiRepository(context.getResources());
        palette = new ScaleConfig(null);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(100L);
        animator.getClass();
        // When the animator ends, this mode 0 listener runs createPattern and then layoutTiles, so
        // every setter that starts the animator leads to a relayout.
        animator.addListener(new ToggleAnimationListener(this, 0));
        this.animator = animator;
        pendingActions = new LinkedHashSet();
    }

    private final Size getSizeForType(int type) {
        // Type 4 uses a single tile of 100 by the integer tile height (86) instead of the screen
        // size.
        return type == 4 ? new Size(100, tileHeight) : size;
    }

    /**
     * Stores the new screen size and the current canvas size, then recomputes the controller's
     * radius, half-diagonal and bounds. For example, a 1080 by 2400 screen gives maxDistance of
     * sqrt(1080² + 2400²) × 0.5, about 1316.
     */
    private final void updateAnimationSize(Size animation) {
        Size size = this.size;
        animation.getClass();
        size.getClass();
        AnimationController animationController = this.animation;
        animationController.screenSize = animation;
        animationController.canvasSize = size;
        animationController.maxRadius = animationController.computeMaxRadius();
        animationController.maxDistance = ((float) Math.sqrt((float) Math.pow((float) animationController.screenSize.getWidth(), 2.0d) + (float) Math.pow((float) animationController.screenSize.getHeight(), 2.0d))) * 0.5f;
        animationController.bounds = animationController.computeBounds();
    }

    /**
     * Returns secondaryPadding only when the kind 1 action is pending and dark is true; otherwise
     * it returns the renderer's colorBlack.
     */
    public final int getPrimaryWidth() {
        return (pendingActions.contains(new AnimationAction(this, 1)) && dark) ? secondaryPadding : renderer.colorBlack;
    }

    public final int getPrimaryHeight() {
        return (pendingActions.contains(new AnimationAction(this, 0)) && dark) ? primaryPadding : renderer.colorGray;
    }

    /**
     * Returns secondaryPadding only when the kind 2 action is pending and dark is false; otherwise
     * it returns the renderer's colorBlue.
     */
    public final int getSecondaryWidth() {
        return (pendingActions.contains(new AnimationAction(this, 2)) && !dark) ? secondaryPadding : renderer.colorBlue;
    }

    public final int getSecondaryHeight() {
        return (pendingActions.contains(new AnimationAction(this, 3)) && !dark) ? primaryPadding : renderer.colorWhite;
    }

    /**
     * primaryPadding goes to colorGray (dark) or colorWhite (light), and secondaryPadding to
     * colorBlack or colorBlue. Every node is then re-recorded, because tints are applied only at
     * record time.
     */
    public final void applyPendingColors() {
        if (dark) {
            TileRenderer tileRenderer = renderer;
            tileRenderer.colorGray = primaryPadding;
            tileRenderer.colorBlack = secondaryPadding;
        } else {
            TileRenderer tileRenderer2 = renderer;
            tileRenderer2.colorWhite = primaryPadding;
            tileRenderer2.colorBlue = secondaryPadding;
        }
        renderer.updateNodes(placedLabels);
    }

    public final void stopAnimation() {
        // Only sets the controller's pause flag; the layout is left untouched.
        animation.isPaused = true;
    }

    public final void layoutTiles() {
        float f;
        // The hex layout is built for a 100 px wide tile; other types use the screen width.
        int width = wallpaperType == 4 ? 100 : size.getWidth();
        // A compact grid gets no side margin; otherwise each side gets width × wobble. For
        // example, a width of 1080 and a wobble of 0.1 give f = 108, so the layout is built 1296
        // wide.
        if (isCompact()) {
            f = 0.0f;
        } else {
            PhysicsConfig device = pattern;
            f = (float) width * device.getWobble();
        }
        int widthOffset = (int) f;
        int widthWithOffset = width + widthOffset + widthOffset;
        ImmutableList points = WallpaperRenderUtils.buildEmojiLayout(wallpaperType, colors, false, widthWithOffset, size.getHeight(), pendingProgress);
        points.getClass();
        tilePoints = points;
        List labels = placedLabels;
        labels.clear();
        int maxFontSize = 0;
        float viewExpansion = 0.0f;
        // viewExpansion is the horizontal reach of half the diagonal, turned by getMinSpeed
        // degrees past the diagonal's angle, minus half the width. For example, 1080 by 2400 with
        // a min speed of 0 gives cos(atan(2400/1080)) × 1315.9 = 540, so the expansion is 0.
        if (size.getWidth() > 0) {
            float diagonalInset = pattern.getMinSpeed();
            float diagonal = (float) Math.sqrt(((float) Math.pow(size.getHeight(), 2.0d)) + ((float) Math.pow(size.getWidth(), 2.0d)));
            viewExpansion = Math.abs((float) Math.cos(Math.atan((float) size.getHeight() / size.getWidth()) + diagonalInset / 180.0f * 3.1415927f) * (diagonal / 2.0f) - size.getWidth() / 2.0f);
        }
        int viewExpansionInt = (int) viewExpansion;
        // The kept area is the screen shifted right by widthOffset inside the widened layout,
        // grown by viewExpansion on every side.
        Rect rect = new Rect(widthOffset - viewExpansionInt, -viewExpansionInt, size.getWidth() + widthOffset + widthOffset + viewExpansionInt, size.getHeight() + viewExpansionInt);
        ListIterator iterator = tilePoints.listIterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            EmojiItem emojiItem = (EmojiItem) iterator.next();
            emojiItem.getClass();
            // An item is kept when, with the area grown by the item's size on each side, left ≤ x,
            // x + size ≤ right, top ≤ y and y − size ≤ bottom, because this rect's bottom lies
            // above its top.
            RectF bounds = new RectF(emojiItem.position.x, emojiItem.position.y, emojiItem.position.x + ((float) emojiItem.size), emojiItem.position.y - ((float) emojiItem.size));
            RectF expectedBounds = new RectF(rect);
            expectedBounds.inset(-((float) emojiItem.size), -((float) emojiItem.size));
            if (expectedBounds.contains(bounds)) {
                // Offset -f moves each label back by the margin; maxFontSize tracks the largest
                // kept item size.
                labels.add(new PlacedLabel(emojiItem, -f));
                int size2 = emojiItem.size;
                if (size2 > maxFontSize) {
                    maxFontSize = size2;
                }
            }
        }
        AnimationController animationController = animation;
        // Hex uses the tile height (86) as the inset; other types use the largest kept emoji size.
        animationController.inset = wallpaperType == 4 ? tileHeight : maxFontSize;
        animationController.bounds = animationController.computeBounds();
        TileRenderer tileRenderer = renderer;
        ImmutableList imageData = colors;
        imageData.getClass();
        List imageData2 = new ArrayList(imageData);
        int newScale = maxFontSize;
        // maxFontSize becomes the cache text size, and any change empties the cache, so every text
        // is rasterised again at the new size.
        if (tileRenderer.textScale != newScale) {
            tileRenderer.textScale = newScale;
            tileRenderer.bitmapCache.clear();
        }
        // Reconciles the cache with colors. Bitmaps whose text is no longer in colors are recycled
        // and removed, and texts already cached are struck from the working copy. The texts left
        // over are rasterised below. Duplicate texts in colors lose only one occurrence per cached
        // entry, so the extra occurrences are cached again.
        Iterator textBitmapIterator = tileRenderer.bitmapCache.iterator();
        while (textBitmapIterator.hasNext()) {
            TextBitmap textBitmap = (TextBitmap) textBitmapIterator.next();
            Object findText = null;
            Iterator colorsIterator = imageData2.iterator();
            while (true) {
                if (colorsIterator.hasNext()) {
                    Object element = colorsIterator.next();
                    if (EqualityUtil.areEqual((String) element, textBitmap.text)) {
                        findText = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (findText != null) {
                imageData2.remove(textBitmap.text);
            } else {
                ((Bitmap) textBitmap.bitmap).recycle();
                textBitmapIterator.remove();
            }
        }
        Iterator colorsIterator = imageData2.iterator();
        while (colorsIterator.hasNext()) {
            tileRenderer.cacheText((String) colorsIterator.next());
        }
        // layoutReady is set only after the nodes for the new labels have been recorded.
        renderer.updateNodes(labels);
        layoutReady = true;
    }

    /**
     * Pairs node i with label i up to the shorter of the two lists, applies translation and
     * rotation and resets scale to 1, then draws through the current renderer.
     */
    public final void drawTiles(Canvas canvas) {
        TileRenderer tileRenderer = renderer;
        List nodes = tileRenderer.renderNodes;
        int i = 0;
        for (int size = nodes.size(); i < size; i++) {
            List dev = placedLabels;
            if (i >= dev.size()) {
                break;
            }
            ((RenderNode) nodes.get(i)).setTranslationX(((PlacedLabel) dev.get(i)).position.x);
            ((RenderNode) nodes.get(i)).setTranslationY(((PlacedLabel) dev.get(i)).position.y);
            ((RenderNode) nodes.get(i)).setScaleX(1.0f);
            ((RenderNode) nodes.get(i)).setScaleY(1.0f);
            ((RenderNode) nodes.get(i)).setRotationZ(((PlacedLabel) dev.get(i)).rotation);
        }
        tileRenderer.draw(canvas, true);
    }

    /**
     * Updates the controller sizes and then lays out at once, without the animator and without
     * createPattern.
     */
    public final void resize(int width, int height) {
        size = new Size(width, height);
        updateAnimationSize(getSizeForType(wallpaperType));
        layoutReady = false;
        layoutTiles();
    }

    public final void startAnimation() {
        animation.isPaused = false;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        // Layout and pattern read the eased value.
        pendingProgress = easing.getValueAtFraction(progress);
        layoutReady = false;
        animator.start();
    }

    public final void setColors(ImmutableList imageData) {
        colors = imageData;
        layoutReady = false;
        animator.start();
    }

    public final void setWallpaperType(int type) {
        // Compares only whether each type is 4, so changes among the other values keep the current
        // renderer.
        if ((wallpaperType == 4) == (type == 4)) {
            // HEX -> HEX or not HEX -> not HEX: the current renderer is kept
            wallpaperType = type;
            layoutReady = false;
            animator.start();
        } else {
            // switching between HEX and not HEX needs a different renderer

            TileRenderer tileRenderer;
            if (type == 4) {
                // switching to HEX
                tileRenderer = new HexTileRenderer(size, dark);
            } else {
                // switching away from HEX
                tileRenderer = new TileRenderer(size, dark);
            }
            TileRenderer nextTileRenderer = tileRenderer;

            // copy color palette and typeface from old renderer
            nextTileRenderer.colorWhite = renderer.colorWhite;
            nextTileRenderer.colorGray = renderer.colorGray;
            nextTileRenderer.colorBlue = renderer.colorBlue;
            nextTileRenderer.colorBlack = renderer.colorBlack;
            // Dark mode comes from the constructor, while bitmapCache, textScale and
            // backgroundColor start fresh in the new renderer; the next layoutTiles refills the
            // cache.
            nextTileRenderer.typeface = renderer.typeface;

            // clear old renderer cache and show the new one
            TileRenderer currentTileRenderer = renderer;
            // Recycles the old renderer's bitmaps before it is replaced.
            currentTileRenderer.clearCache();
            this.renderer = nextTileRenderer;
            // Uses the new type's size, which is 100 by 86 for hex.
            updateAnimationSize(getSizeForType(type));

            // set the type, layout will be assigned later
            wallpaperType = type;
            layoutReady = false;
            animator.start();
        }
    }

    public final void applyDarkMode() {
        // Passes dark to the renderer flag and the controller; the tint changes only at the next
        // updateNodes.
        renderer.isDark = dark;
        animation.updateState(dark, true);
    }

    public final void createPattern() {
        Context context = this.context;
        int type = wallpaperType;
        float progress = pendingProgress;
        boolean isDark = pendingDark;
        Resources resources = context.getResources();
        resources.getClass();
        // Type 0 to 4 picks a PhysicsConfig variant, and any other value uses the base class; the
        // controller is then pointed at the new config.
        switch (type) {
            case 0 -> pattern = new PhysicsConfigVariantB(resources, isDark, progress);
            case 1 -> pattern = new PhysicsConfigVariantA(resources, isDark, progress);
            case 2 -> pattern = new PhysicsConfigVariantE(resources, isDark, progress);
            case 3 -> pattern = new PhysicsConfigVariantD(resources, isDark, progress);
            case 4 -> pattern = new PhysicsConfigVariantC(resources, isDark, progress);
            default -> pattern = new PhysicsConfig(resources, isDark, progress);
        }
        animation.config = pattern;
    }

    /**
     * True only for type 2, when the first grid dimension computed from the eased progress is 2 or
     * less.
     */
    public final boolean isCompact() {
        if (wallpaperType != 2) {
            return false;
        }

        int densityLevel = WallpaperRenderUtils.interpolateRange(2, pendingProgress);
        int rowsFromLevel = WallpaperRenderUtils.getCellSize(densityLevel);

        int columns = ((Number) WallpaperRenderUtils.computeGridDimensions(size.getWidth(), size.getHeight(), 3, rowsFromLevel).first).intValue();
        return columns <= 2;
    }

    /**
     * Integer tile height, 86 from about 86.6, used for the hex layout size and the controller
     * inset.
     */
    private static final int tileHeight = (int) HexTileRenderer.tileHeight;
}
