package unnamed;

import android.view.View;

public class ViewStateTracker {

    public final ViewRecord state;

    /**
     * Constructs a new {@code ViewStateTracker} with the specified
     * {@link ViewRecord} state.
     */
    public ViewStateTracker(final ViewRecord state) {
        this.state = state;
    }

    /* True if the view's current state equals the record's mode, or neither of them is state 2. */
    public final boolean shouldUpdate() {
        // A missing anchor view counts as state 0, so a record in mode 2 then gives false.
        int tvs = state.owner.view != null ? ViewUtils.getViewState(state.owner.view) : 0;
        if (tvs != state.finalState) {
            return !(tvs == 2 || state.finalState == 2);
        }
        return true;
    }

}
