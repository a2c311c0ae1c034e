// Stand-in for the fragment library's special-effects operation: the fragment and the view state it ends in.
package unnamed;

public final class ViewRecord {
    public final ViewOwner owner;
    /** One of the ViewStates constants. */
    public final int finalState;

    public ViewRecord(ViewOwner owner, int finalState) {
        this.owner = owner;
        this.finalState = finalState;
    }
}
