/*
 * Holds per-fragment bookkeeping: the index, a saved bundle, view and container references,
 * several flags and the owning FragmentStateStore. Changing the store moves the record's saved
 * state from the old store to the new one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentRecord {
    final int index;
    Bundle savedState;
    public FragmentStateStore fragmentManager;
    boolean retained;
    boolean hidden;
    boolean detached;
    FragmentSavedState fragmentState;
    Context context;
    View animatingView;
    View view;
    ViewGroup container;
    boolean inLayout;
    int containerViewId;
    int fragmentViewId;
    boolean deferStart;
    int backStackNestingLevel;

    public FragmentRecord(int index) {
        this.index = index;
        this.retained = false;
    }

    final void setFragmentManager(FragmentStateStore fragmentManager) {
        FragmentStateStore previousManager = this.fragmentManager;
        // Assigning the same store again does nothing, so the saved state is not added to one
        // store twice.
        if (fragmentManager != previousManager) {
            if (previousManager != null) {
                previousManager.removeRecord(this.fragmentState);
            }
            this.fragmentManager = fragmentManager;
            if (fragmentManager != null) {
                // When the saved state is null, the new manager is still stored but nothing is
                // registered with it.
                FragmentSavedState fragmentSavedState = this.fragmentState;
                if (fragmentSavedState != null) {
                    fragmentManager.addRecord(fragmentSavedState);
                }
            }
        }
    }
}
