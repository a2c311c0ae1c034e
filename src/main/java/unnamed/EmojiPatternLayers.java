/*
 * Exposes one shared, mutable int array holding 2, 3 and 4.
 */
package unnamed;

public final class EmojiPatternLayers {
    public static final int[] layerCounts = new int[] { 2, 3, 4 };
}
