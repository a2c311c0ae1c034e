/*
 * Builds emoji wallpaper layouts and holds a few small Android helpers for views, tracing, bitmaps
 * and a shared preference store. buildEmojiLayout turns the size multiplier into an emoji size
 * with interpolateRange and fills an EmojiPatternConfigBuilder. It then builds an
 * EmojiPatternConfig and switches on the layout type to one of five placement routines: spiral,
 * grid, scattered, circle-packed or block-packed. Each routine returns an ItemList of EmojiItems
 * with order, position, size, text, rotation and normalised distance from the centre. The grid
 * routine draws its geometry from getCellSize, computeGridDimensions and getSpacing. The scattered
 * routine filters candidates through isPlaceable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Trace;
import android.util.Pair;
import android.view.View;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public final class WallpaperRenderUtils {
    /**
     * Created on first use by getInstance and only read or written inside that synchronized
     * method.
     */
    private static PreferenceStore cachedInstance;

    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    /**
     * NoSuchMethodError is a LinkageError, so on a platform whose View lacks this method the call
     * does nothing instead of crashing.
     */
    public static void setFrameContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }

    // Trace section names are limited to 127 characters
    public static final void beginTraceSection(String sectionName) {
        String safe = null;
        // A 200-character name is cut to its first 127 characters; names of 127 or fewer
        // characters pass unchanged.
        if (sectionName.length() <= 127) {
            safe = sectionName;
        }
        if (safe == null) {
            String prefix = sectionName.substring(0, 127);
            safe = prefix;
        }
        // Android requires each beginSection to be matched by Trace.endSection on the same thread.
        Trace.beginSection(safe);
    }

    /**
     * Interpolates linearly inside a per-layout (start, end) pair: factor 0 gives start and factor
     * 1 gives end. Factors outside 0 to 1 extrapolate past the pair. Any layout type other than 1
     * to 4 uses 45 to 350.
     */
    public static int interpolateRange(int layoutType, float factor) {
        Pair range = switch (layoutType) {
            case 1 -> new Pair(45, 285);
            case 2 -> new Pair(35, 108);
            case 3 -> new Pair(50, 350);
            case 4 -> new Pair(5, 60);
            default -> new Pair(45, 350);
        };
        int start = ((Number) range.first).intValue();
        int end = ((Number) range.second).intValue();
        // The product is truncated before start is added. For type 1 and factor 0.5: (285 - 45) *
        // 0.5 = 120, plus 45 gives 165.
        return (int) ((end - start) * factor) + start;
    }

    // Builds a layout (list of emoji positions/rotations) for @emojiTexts based on
    // @layoutType and canvas dimensions
    public static ItemList buildEmojiLayout(
            int layoutType,
            FixedList emojiTexts,
            boolean isPortrait,
            int canvasWidth,
            int canvasHeight,
            float rawMultiplier
    ) {
        // This size is the base unit for every routine below: spiral spacing, grid cell size,
        // scatter size range, circle radius cap and block cell size.
        int size = interpolateRange(layoutType, rawMultiplier);

        EmojiPatternConfigBuilder builder = new EmojiPatternConfigBuilder();
        int listMarker = ItemList.marker;
        builder.setEmojiTexts(EmptyEmojiList.INSTANCE);
        builder.setEmojiTexts(emojiTexts);
        // Layout 4 works on a 100-high canvas with spaceBetween 1. Its width is 100 only in
        // portrait; in landscape it keeps the real width, so 2000x1000 becomes 2000x100.
        boolean shouldReset = layoutType == 4;
        int width = shouldReset && isPortrait ? 100 : canvasWidth;
        int height = shouldReset ? 100 : canvasHeight;
        int spaceBetween = shouldReset ? 1 : 100;
        int pattern = 1;
        // Only the grid layout gets pattern 3, which makes computeGridDimensions widen its steps
        // and the grid stagger odd rows.
        if (layoutType == 2) {
            pattern = 3;
        }
        builder.patternGenerationType = pattern;
        builder.orderGenerationType = 1;
        builder.rotationGenerationType = 1;
        // 31 sets the five flag bits tested at the end (1, 2, 4, 8, 16). With the type fields also
        // set nonzero above, the only property the failure message can list is emojiTexts.
        builder.initBits = 31;
        FixedList texts = builder.emojiTexts;

        // A null list skips every layout and reaches the exception that names the missing
        // properties.
        if (texts != null) {
            EmojiPatternConfig data = new EmojiPatternConfig(texts, width, height, spaceBetween, pattern, size);

            ItemList layout = switch (layoutType) {
                case 1 -> {
                    // Places emojis along a spiral starting at the canvas centre
                    double angleStep = EmojiPatternAngles.goldenAngle;
                    if (!data.emojiTexts.isEmpty()) {
                        ItemListBuilder items = new ItemListBuilder();
                        int sizeUnit = data.size;
                        int maxW = data.canvasWidth;
                        int maxH = data.canvasHeight;
                        double spaceBetweenFactor = data.spaceBetween / 100.0d;
                        double sizeD = sizeUnit;
                        double yD = maxH;
                        double xD = maxW;
                        // The stop radius is the diagonal of a box twice the canvas size. For
                        // 1080x2400 that is hypot(2160, 4800), about 5264.
                        double maxSpiralRadius = Math.hypot(xD + xD, yD + yD);
                        double spacingFactor;
                        // A spaceBetween of 0 falls back to a factor of 1 so the spiral does not
                        // collapse onto the centre; 100 also gives 1.
                        if (spaceBetweenFactor != 0.0d) {
                            spacingFactor = data.spaceBetween / 100.0d;
                        } else {
                            spacingFactor = 1.0d;
                        }

                        // Seeded from the config, so the same seed repeats the same random offset.
                        Random random = new Random(data.randomSeed);
                        double xr = random.nextDouble();
                        double yr = random.nextDouble();
                        double offsetScale = 0.0d;
                        // Only pattern type 2 sets the scale to 1. That shifts every emoji by up
                        // to half its size on each axis from the two seeded draws; otherwise the
                        // offset is (0, 0).
                        if (data.patternGenerationType == 2) {
                            offsetScale = 1.0d;
                        }
                        PointF offset = new PointF((float) ((xr - 0.5d) * offsetScale), (float) ((yr - 0.5d) * offsetScale));

                        int pt2 = 0;

                        // With size 165 and factor 1, step 4 has radius 1.1 * 165 * 2 = 363. On a
                        // 1080x2400 canvas the loop breaks once sqrt(step) passes about 5264 /
                        // 181.5 = 29, near step 841.
                        for (int step = 0; step < 10000; step++) {
                            // Text is chosen by step, not by placed count, so culled steps also
                            // skip their emoji in the cycle.
                            String emoji = (String) data.emojiTexts.get(step % data.emojiTexts.size());
                            // Radius grows with the square root of the step, so the area per emoji
                            // stays roughly even as the spiral widens.
                            double t = 1.1d * sizeD * StrictMath.sqrt(step);

                            if (t * spacingFactor > maxSpiralRadius) {
                                break;
                            }

                            double angleVariation = step * angleStep;
                            angleVariation += -1.0E-6d;

                            PointF position = new PointF(
                                    (float) (data.canvasWidth / 2.0d + Math.cos(angleVariation) * t * spacingFactor + data.size * offset.x),
                                    (float) (data.canvasHeight / 2.0d + t * Math.sin(angleVariation) * spacingFactor + data.size * offset.y));

                            // Points more than one emoji size left of or above the canvas are
                            // dropped. So are points past 2.5 widths plus a size to the right, or
                            // past 1.5 heights plus a size below.
                            float sizeValueMin = -data.size;
                            if (position.x < sizeValueMin) {
                                position = null;
                            } else if (position.x > data.canvasWidth * 2.5d + data.size) {
                                position = null;
                            } else if (position.y < sizeValueMin) {
                                position = null;
                            } else if (position.y > data.canvasHeight * 1.5d + data.size) {
                                position = null;
                            } else if (step == 0) {
                                position.x += (float) (data.size / 2.0d);
                            }

                            if (position == null) {
                                continue;
                            }
                            random.nextDouble();

                            EmojiItemBuilder node = EmojiItem.builder();
                            node.setId(System.currentTimeMillis());
                            // The order counts kept emojis only, so orders run 0, 1, 2 with no
                            // gaps even when steps are culled.
                            node.setOrder(pt2);
                            node.position = new PointF(position.x, position.y);
                            node.setSize(data.size);
                            node.setText(emoji);
                            node.setRotation(0);
                            float offX = position.x / data.canvasWidth;
                            float offY = position.y / data.canvasHeight;
                            // The distance is taken between the position scaled by canvas size and
                            // the scaled centre (0.5, 0.5), so it does not depend on pixel
                            // dimensions.
                            node.setFromCenter(WallpaperUtil.distance(new PointF(offX, offY), new PointF(0.5f, 0.5f)));
                            items.add(node.build());
                            pt2++;
                        }

                        yield items.build();
                    } else {
                        yield EmptyEmojiList.INSTANCE;
                    }
                }
                case 2 -> {
                    if (!data.emojiTexts.isEmpty()) {
                        ItemListBuilder items = new ItemListBuilder();
                        int sizeUnit = data.size;
                        int maxW = data.canvasWidth;
                        int maxH = data.canvasHeight;
                        int patternType = data.patternGenerationType;
                        // getCellSize squares a mapped value, so a mapped 7.5 gives a 56-pixel
                        // cell.
                        int cellSize = getCellSize(sizeUnit);
                        Pair grid = computeGridDimensions(maxW, maxH, patternType, cellSize);
                        int cols = (Integer) grid.first;
                        int rows = (Integer) grid.second;

                        int maxWindowEdge = Math.max(data.canvasWidth, data.canvasHeight);

                        int space;
                        int rowSpace = 16;
                        // With fewer than three columns, the gap is half of what is left of
                        // maxEdge / 3.5 after the cells. Rows then use a fixed gap of 16.
                        if (cols < 3) {
                            space = (int) ((maxWindowEdge / 3.5d - (cols - 1) * cellSize) / 2.0d);
                        } else {
                            int usableEdge = maxWindowEdge - cellSize / 2;
                            // Integer division makes the gap a whole multiple of the cell. For
                            // edge 2400, cell 100 and 16 columns: 2350 / 1500 = 1, so the gap is
                            // 100. Rows are at least 3 and columns here at least 3, so neither
                            // divisor is zero.
                            space = usableEdge / ((cols - 1) * cellSize) * cellSize;
                            rowSpace = usableEdge / ((rows - 1) * cellSize) * cellSize;
                        }
                        Pair<Integer, Integer> spacingXY = new Pair<>(space, rowSpace);

                        // Staggering needs more than two columns. Odd rows then move half a step
                        // right and drop their last cell so they stay inside the grid width.
                        boolean staggered = data.patternGenerationType == 3 || data.patternGenerationType == 2;

                        int maxEdge = Math.max(data.canvasWidth, data.canvasHeight);
                        float rowHeight = getSpacing(data.canvasWidth, data.canvasHeight, cellSize, cols);
                        int gridWidth = cols * cellSize;
                        int spaceXTotal = (cols - 1) * spacingXY.first;
                        float rowsF = rows;
                        int spaceYTotal = (rows - 1) * spacingXY.second;
                        int halfCell = cellSize / 2;
                        // The grid is centred in a square maxEdge on a side; the orientation step
                        // below fits that square onto the real canvas.
                        int marginX = (maxEdge - (gridWidth + spaceXTotal)) / 2;
                        Point origin = new Point(marginX + halfCell,
                                (int) ((maxEdge - (int) (rowsF * rowHeight + spaceYTotal)) / 2.0F + rowHeight / 2.0F));

                        Random random = new Random(data.randomSeed);
                        int pt2 = 0;
                        for (int row = 0; row < rows; row++) {
                            for (int col = 0; col < cols; col++) {
                                boolean cond = staggered && row % 2 == 1 && cols > 2;

                                if (cond && col == cols - 1) {
                                    continue;
                                }

                                // Indexing by column plus row repeats each emoji along diagonals,
                                // e.g. with three texts cell (1, 2) and cell (2, 1) both get index
                                // 0.
                                int textCircularIndex = (col + row) % data.emojiTexts.size();

                                float xShift = cond ? 0.5F : 0.0F;
                                // Both jitter terms are multiplied by 0.0, so they add nothing to
                                // the position. The two draws still happen for every visited cell.
                                double xJitter = random.nextDouble();
                                double yJitter = random.nextDouble() - 0.5d;

                                int stepX = spacingXY.first + cellSize;
                                float stepY = spacingXY.second + getSpacing(data.canvasWidth, data.canvasHeight, cellSize, cols);
                                PointF position = new PointF(
                                        origin.x + stepX * ((float) col + (float) ((xJitter - 0.5d) * 0.0d) + xShift),
                                        origin.y + stepY * ((float) row + (float) (yJitter * 0.0d)));

                                int w = data.canvasWidth;
                                int h = data.canvasHeight;
                                // Portrait only shifts x left by half the excess height. Landscape
                                // shifts x, then turns the point a quarter turn: for 2400x1080,
                                // (1200, 500) becomes x 540, then y = 1080 - 540 = 540 and x =
                                // 500. A square canvas takes the landscape branch with no shift.
                                if (h > w) {
                                    position.x -= (h - w) / 2.0F;
                                } else {
                                    position.x -= (w - h) / 2.0F;
                                    float ny = position.y;
                                    position.y = h - position.x;
                                    position.x = ny;
                                }

                                String emoji = (String) data.emojiTexts.get(textCircularIndex);
                                EmojiItemBuilder node = EmojiItem.builder();
                                node.setId(System.currentTimeMillis());
                                node.setOrder(pt2);
                                node.position = new PointF(position.x, position.y);
                                node.setSize(cellSize);
                                node.setText(emoji);
                                node.setRotation(0);
                                float offX = position.x / data.canvasWidth;
                                float offY = position.y / data.canvasHeight;
                                node.setFromCenter(WallpaperUtil.distance(new PointF(offX, offY), new PointF(0.5f, 0.5f)));
                                items.add(node.build());
                                pt2++;
                            }
                        }
                        yield items.build();
                    } else {
                        yield EmptyEmojiList.INSTANCE;
                    }
                }
                case 3 -> {
                    if (!data.emojiTexts.isEmpty()) {
                        ArrayList<EmojiItem> placedNodes = new ArrayList<>();
                        // Larger sizes place fewer emojis: the loop stops once the placed count is
                        // at least 18 minus the mapped factor. A factor of 3.5 stops at 15.
                        double factor = WallpaperUtil.mapRange(data.size, 50, 350, 0, 7);

                        Random random = new Random(data.randomSeed);
                        int cidx = 0;
                        int pt2 = 0;
                        int limit = 1000;
                        // The attempt limit ends the loop after 1000 candidates even if the target
                        // count is never reached.
                        while (placedNodes.size() < (18 - factor) && limit > 0) {
                            limit--;
                            // x runs from 0.15 sizes to 1.5 sizes short of the width, and y keeps
                            // 1.5 sizes from both edges. The ranges are not symmetric in x.
                            double x = WallpaperUtil.randomBetween((double) data.size * 0.15d, data.canvasWidth - ((double) data.size * 1.5d), random);
                            double y = WallpaperUtil.randomBetween((double) data.size * 1.5d, data.canvasHeight - ((double) data.size * 1.5d), random);
                            PointF pos = new PointF((float) x, (float) y);
                            cidx = WallpaperUtil.pickIndex(data.emojiTexts.size(), cidx, random.nextDouble(), random.nextDouble());
                            int rotation = (int) WallpaperUtil.randomBetween(-30.0d, 30.0d, random);
                            // Short-circuit order matters: the extra draw happens only when a
                            // previous emoji exists and is tilted left. Reordering the condition
                            // would shift every later random value.
                            if (!placedNodes.isEmpty() && ((EmojiItem) CollectionHelpers.last(placedNodes)).rotation < 0 && random.nextDouble() > 0.2d) {
                                rotation = Math.abs(rotation);
                            }

                            String chosenEmoji = (String) data.emojiTexts.get(cidx);
                            int sizeUnit = data.size;

                            EmojiItemBuilder node = EmojiItem.builder();
                            node.setId(System.currentTimeMillis());
                            node.setOrder(pt2);
                            node.position = pos;
                            // Sizes run from half the base size plus 4 up to three times it, so
                            // with size 100 an emoji is 54 to 300.
                            double sizePick = WallpaperUtil.randomBetween((double) sizeUnit * 0.5d + 4.0d, (double) sizeUnit * 3.0d, random);
                            node.setSize((int) sizePick);
                            node.setText(chosenEmoji);
                            node.setRotation(rotation);
                            float nx = pos.x / data.canvasWidth;
                            float ny = pos.y / data.canvasHeight;
                            node.setFromCenter(WallpaperUtil.distance(new PointF(nx, ny), new PointF(0.5f, 0.5f)));
                            EmojiItem candidate = node.build();
                            // The first candidate is placed only inside the central 0.2–0.8 box.
                            // After that, any non-overlapping candidate is accepted once some
                            // placed emoji sits in the 0.4–0.6 box.
                            boolean placeable = isPlaceable(data, candidate, 0.2d, 0.8d);

                            // A candidate overlapping any placed node is dropped
                            boolean overlaps = false;
                            for (EmojiItem other : placedNodes) {
                                if (WallpaperUtil.distance(other.position, candidate.position) <= ((double) other.size * 0.85d) + ((double) candidate.size * 0.85d)) {
                                    overlaps = true;
                                    break;
                                }
                                // The loop breaks on the first overlap, so only nodes checked
                                // before it can set placeable. A rejected candidate is discarded
                                // either way.
                                placeable |= isPlaceable(data, other, 0.4d, 0.6d);
                            }
                            if (!overlaps && placeable) {
                                placedNodes.add(candidate);
                                // Rejected candidates still consume draws, but the order counts
                                // accepted ones only.
                                pt2++;
                            }
                        }
                        yield ItemList.fromList(placedNodes);
                    } else {
                        yield EmptyEmojiList.INSTANCE;
                    }
                }
                case 4 -> {
                    if (!data.emojiTexts.isEmpty()) {
                        ArrayList<EmojiItem> placedNodes = new ArrayList<>();
                        long seed = data.randomSeed;
                        Random random = new Random(seed);
                        double sizeUnit = data.size;
                        int pt2 = 0;
                        // The first circle always goes at the exact centre without drawing from
                        // the generator; the later 49 use two random fractions each.
                        for (int iter = 0; iter < 50; iter++) {
                            float xFrac = iter == 0 ? 0.5f : random.nextFloat();
                            float yFrac = iter == 0 ? 0.5f : random.nextFloat();

                            float posXF = xFrac * data.canvasWidth;
                            float posYF = yFrac * data.canvasHeight;
                            PointF pos = new PointF(posXF, posYF);

                            // The room starts at 1.25 times the distance to the nearest canvas
                            // edge, so circles may reach slightly past the border.
                            double availableRadius = Math.min(Math.min(Math.min(pos.x, data.canvasWidth - pos.x), pos.y), data.canvasHeight - pos.y) * 1.25d;
                            for (EmojiItem placedNode : placedNodes) {
                                float dx = pos.x - placedNode.position.x;
                                float dy = pos.y - placedNode.position.y;
                                double midDist = Math.hypot(dx, dy) - placedNode.radius;
                                // The gap is 0.35 times size times spaceBetween over 4. With size
                                // 40 and the spaceBetween of 1 set for this layout, it is 3.5.
                                double minDist = 0.35d * sizeUnit * data.spaceBetween / 4.0d;
                                availableRadius = Math.min(availableRadius, midDist - minDist);
                                if (availableRadius < 5) {
                                    break;
                                }
                            }

                            // Points with less than 5 of room are skipped, so the result holds at
                            // most 50 circles and usually fewer.
                            if (availableRadius < 5) {
                                continue;
                            }

                            // With size 40 the radius is capped at 35. On a 100x100 canvas the
                            // centre circle has room 50 * 1.25 = 62.5, so it gets radius 35 and
                            // emoji size 61.
                            double targetRadius = Math.min(sizeUnit * 0.875d, availableRadius);

                            // Text cycles by iteration, so a skipped point also skips its emoji.
                            String emoji = (String) data.emojiTexts.get(iter % data.emojiTexts.size());
                            random.nextDouble();

                            EmojiItemBuilder node = EmojiItem.builder();
                            // Adding the count keeps ids distinct between items created in the
                            // same millisecond.
                            node.setId(System.currentTimeMillis() + pt2);
                            node.setOrder(pt2);
                            node.position = pos;
                            node.setRadius(targetRadius);
                            node.setSize((int) (targetRadius * 1.75d));
                            node.setText(emoji);
                            node.setRotation(0);
                            float nx = pos.x / (float) data.canvasWidth;
                            float ny = pos.y / (float) data.canvasHeight;
                            node.setFromCenter(WallpaperUtil.distance(new PointF(nx, ny), new PointF(0.5f, 0.5f)));
                            EmojiItem p4 = node.build();
                            placedNodes.add(p4);
                            pt2++;
                        }
                        yield ItemList.fromList(placedNodes);
                    } else {
                        yield EmptyEmojiList.INSTANCE;
                    }
                }
                default -> {
                    // Packs square blocks of random size into a grid of occupied cells
                    int[] blockSizes = EmojiPatternLayers.layerCounts;
                    if (data.emojiTexts.isEmpty()) {
                        yield EmptyEmojiList.INSTANCE;
                    }
                    ItemListBuilder items = new ItemListBuilder();
                    // For 1080x2400 with size 200, ceil(5.4) = 6 columns and 12 rows. The extra
                    // border makes the occupied grid 8 by 14, so blocks can run past the canvas
                    // edge.
                    int cellCols = (int) Math.ceil((float) data.canvasWidth / data.size);
                    int cellRows = (int) Math.ceil((float) data.canvasHeight / data.size);
                    long seed = data.randomSeed;
                    boolean[][] occupied = new boolean[cellCols + 2][cellRows + 2];
                    Random random = new Random(seed);
                    int textIndex = 0;
                    int pt2 = 0;
                    for (int col = 0; col < occupied.length; col++) {
                        for (int row = 0; row < occupied[col].length; row++) {
                            int blockSize = blockSizes[random.nextInt(3)];
                            // A text index is picked for every cell, including occupied ones, so
                            // each cell advances the generator the same way.
                            textIndex = WallpaperUtil.pickIndex(data.emojiTexts.size(), textIndex, random.nextDouble(), random.nextDouble());
                            tryBlock:
                            while (blockSize > 0) {
                                int colEnd = col + blockSize;
                                for (int c = col; c < colEnd; c++) {
                                    int rowEnd = row + blockSize;
                                    for (int r = row; r < rowEnd; r++) {
                                        if (c >= occupied.length || r >= occupied[c].length || occupied[c][r]) {
                                            blockSize--;
                                            continue tryBlock;
                                        }
                                    }
                                }
                                // Cells are marked only after the whole block is known to fit, so
                                // a failed try leaves the grid unchanged.
                                for (int c = col; c < colEnd; c++) {
                                    Arrays.fill(occupied[c], row, row + blockSize, true);
                                }
                                String emoji = (String) data.emojiTexts.get(textIndex);
                                int cellSize = data.size;
                                float cellSizeF = cellSize;
                                // Each block is drawn at 0.8 of its cell span. For size 200, block
                                // 2, column 1 and row 0: half span 160, x = 0.5 * 200 + 160 = 260,
                                // y = 1.6 * 200 - 160 = 160, size 320.
                                float halfBlock = cellSize * blockSize * 0.8F / 2.0F;
                                PointF position = new PointF((col - 0.5F) * cellSizeF + halfBlock,
                                        (row + blockSize * 0.8F) * cellSizeF - halfBlock);
                                EmojiItemBuilder node = EmojiItem.builder();
                                node.setId(System.currentTimeMillis() + pt2);
                                node.setOrder(pt2);
                                node.position = position;
                                node.setSize((int) (data.size * blockSize * 0.8d));
                                node.setText(emoji);
                                node.setRotation(0);
                                float nx = position.x / data.canvasWidth;
                                float ny = position.y / data.canvasHeight;
                                node.setFromCenter(WallpaperUtil.distance(new PointF(nx, ny), new PointF(0.5f, 0.5f)));
                                items.add(node.build());
                                pt2++;
                                break;
                            }
                        }
                    }
                    yield items.build();
                }
            };

            return layout;
        }

        // Reached only when the builder holds no emoji list; the exception lists every property
        // the builder lacks.
        StringBuilder missing = new StringBuilder();
        if (builder.emojiTexts == null) {
            missing.append(" emojiTexts");
        }
        if ((builder.initBits & 1) == 0) {
            missing.append(" canvasWidth");
        }
        if ((builder.initBits & 2) == 0) {
            missing.append(" canvasHeight");
        }
        if ((builder.initBits & 4) == 0) {
            missing.append(" spaceBetween");
        }
        if (builder.patternGenerationType == 0) {
            missing.append(" patternGenerationType");
        }
        if (builder.orderGenerationType == 0) {
            missing.append(" orderGenerationType");
        }
        if (builder.rotationGenerationType == 0) {
            missing.append(" rotationGenerationType");
        }
        if ((builder.initBits & 8) == 0) {
            missing.append(" randomSeed");
        }
        if ((builder.initBits & 0x10) == 0) {
            missing.append(" size");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    /**
     * Whether the item lies in the middle of the canvas: its position, relative to the canvas,
     * between lo and hi on both axes.
     */
    static boolean isPlaceable(EmojiPatternConfig data, EmojiItem item, double lo, double hi) {
        // Both bounds are inclusive, so an item at exactly 0.2 of the width counts as inside.
        double x = item.position.x / data.canvasWidth;
        double y = item.position.y / data.canvasHeight;
        return x >= lo && x <= hi && y >= lo && y <= hi;
    }

    public static Bitmap drawBitmapCentered(WallpaperMetadata metadata, Bitmap bitmap) {
        // A new ARGB_8888 bitmap starts fully transparent, so areas the source does not cover stay
        // clear.
        Bitmap result = Bitmap.createBitmap(metadata.getCanvasWidth(), metadata.getCanvasHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);
        // The source is centred horizontally and aligned to the top. A 1440-wide source on a 1080
        // canvas is drawn at x = -180, cropping 180 pixels from each side.
        canvas.drawBitmap(bitmap, (metadata.getCanvasWidth() - bitmap.getWidth()) / 2.0f, 0.0f, null);
        return result;
    }

    /**
     * The class lock guarantees that concurrent first calls create a single store.
     */
    public static synchronized PreferenceStore getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new PreferenceStore();
        }
        return cachedInstance;
    }

    /**
     * The multiplier is 1.145 for landscape or square and 1.1 for portrait. Three or more columns
     * override both with 1.0. Cell 100 with two columns in portrait gives 110.
     */
    public static float getSpacing(int w, int h, int cIn, int xOffIn) {
        float multi = 1.145f;
        if (h > w) {
            multi = 1.1f;
        }
        if (xOffIn >= 3) {
            multi = 1.0f;
        }
        return cIn * multi;
    }

    public static int getCellSize(int i) {
        // The size is mapped from 8–60 onto 1–14 by WallpaperUtil.mapRange, then squared and
        // truncated, so the cell grows quadratically with size.
        double scaleValue = WallpaperUtil.mapRange(i, 8, 60, 1, 14);
        return (int) (scaleValue * scaleValue);
    }

    // Computes the (columns, rows) of the grid layout
    public static Pair computeGridDimensions(int canvasWidth, int canvasHeight, int pattern, int cellSize) {
        int maxEdge = Math.max(canvasWidth, canvasHeight);
        int horizontalStep = cellSize;
        int verticalStep = cellSize;
        // For pattern 3 a cell of 100 gets a horizontal step of 150 and a vertical step of 50
        // (integer division).
        if (pattern == 3) {
            horizontalStep = cellSize * 3 / 2;
            verticalStep = (horizontalStep) / 3;
        }

        // For edge 2400, cell 100 and pattern 3: 960 / 175 = 5.49 rounds to 5. That is above 2, so
        // the recount gives 2400 / 175 = 13.7, rounded to 14.
        int columns = Math.max(Math.round(maxEdge / 2.5f / (cellSize + horizontalStep / 2.0f)), 1);

        // If computed columns > 2, recalculate with maxEdge instead of maxEdge/2.5
        if (columns > 2) {
            columns = Math.max(Math.round(maxEdge / (cellSize + horizontalStep / 2.0f)), 1);
        }

        // With 14 columns, rows = round(2400 / (100 + 25)) = 19. Two or fewer columns use
        // getSpacing, truncated, instead of the cell size, and at least 3 rows are always
        // returned.
        int rows = Math.max(Math.round(maxEdge / ((columns > 2 ? cellSize : (int) getSpacing(canvasWidth, canvasHeight, cellSize, columns)) + verticalStep / 2.0f)), 3);

        return new Pair<>(columns, rows);
    }
}
