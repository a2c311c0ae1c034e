/*
 * Action mode callback whose onCreateActionMode returns false, which makes the platform abort the
 * mode, so text selection shows no contextual menu. SearchBarHolder installs it on its entry
 * field.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class NoOpActionModeCallback implements ActionMode.Callback {
    public NoOpActionModeCallback() {
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
