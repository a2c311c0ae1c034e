// Stand-in for the app-compat library's styleable arrays used by its view helpers.
package unnamed;

public final class Styleables {
    /** The image view's attributes: src, srcCompat, tint, tintMode (the helper reads indices 1 to 3). */
    public static final int[] imageViewAttrs = {
        android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode
    };

    /** The checked text view's attributes: checkMark, checkMarkCompat, checkMarkTint, checkMarkTintMode. */
    public static final int[] CHECKED_TEXT_VIEW = {
        android.R.attr.checkMark, android.R.attr.checkMark, android.R.attr.checkMarkTint, android.R.attr.checkMarkTintMode
    };

    private Styleables() {}
}
