// Stand-in for the design library's record of a snackbar and the view state (ViewUtils.getViewState)
// that it was laid out for.
package unnamed;

public final class ViewRecord {
    public final SnackbarView owner;
    public final int mode;

    public ViewRecord(SnackbarView owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
