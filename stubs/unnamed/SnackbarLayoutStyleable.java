// Stand-in for the design library's attributes of a snackbar layout.
package unnamed;

public final class SnackbarLayoutStyleable {
    public static final int[] ATTRS = {android.R.attr.maxWidth, android.R.attr.elevation};

    private SnackbarLayoutStyleable() {}
}
