/*
 * Holds attribute id arrays used to read styled attributes; circleView lists one attribute,
 * R.attr.circleRadius.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

public final class StyleableAttrs {
    public static final int[] ATTRS = {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968892,
        2130969844
    };
    public static final int[] circleView = {R.attr.circleRadius};
}
