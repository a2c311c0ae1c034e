// Stand-in for the app-compat library's base view styleable.
package unnamed;

public final class ViewAttrArrays {
    public static final int[] attrs = {android.R.attr.theme, android.R.attr.focusable};

    private ViewAttrArrays() {}
}
