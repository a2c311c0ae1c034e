/*
 * Decides whether a screen's shape is nearer a reference portrait size than a reference landscape
 * size. Each aspect above 1 is inverted, so both orientations of a screen fold to the same value
 * below or equal to 1.
 */
package unnamed;

import android.util.Size;

public final class ScreenAspectChecker {
    private static final Size PORTRAIT_SIZE = new Size(1080, 2092);
    private static final Size LANDSCAPE_SIZE = new Size(2208, 1840);
    public static final int DEFAULT_ASPECT = 0;

    public static final boolean isNarrowAspect(Size screenSize) {
        screenSize.getClass();
        float screenAspect = ThemeUtils.aspectRatio(screenSize);
        // Taking aspectRatio as width over height, the references fold to about 0.516 (1080x2092)
        // and 0.833 (2208x1840). A 1080x2400 screen folds to 0.45, which is nearer 0.516, so the
        // result is true.
        float normalizedScreenAspect = screenAspect > 1.0f ? 1.0f / screenAspect : screenAspect;

        float portraitAspect = ThemeUtils.aspectRatio(PORTRAIT_SIZE);
        float normalizedPortraitAspect = portraitAspect > 1.0f ? 1.0f / portraitAspect : portraitAspect;

        float portraitDistance = Math.abs(normalizedScreenAspect - normalizedPortraitAspect);

        float landscapeAspect = ThemeUtils.aspectRatio(LANDSCAPE_SIZE);
        float normalizedLandscapeAspect = landscapeAspect > 1.0f ? 1.0f / landscapeAspect : landscapeAspect;

        float landscapeDistance = Math.abs(normalizedScreenAspect - normalizedLandscapeAspect);

        // Strict comparison, so an exact tie returns false.
        return portraitDistance < landscapeDistance;
    }
}
