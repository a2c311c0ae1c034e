// Stand-in for the fragment library's special-effects controller: the operations of one container.
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class OperationQueue {
    public final ViewGroup container;
    public final List pendingOperations = new ArrayList();
    public final List runningOperations = new ArrayList();

    public OperationQueue(ViewGroup container) {
        this.container = container;
    }

    /** Moves the operation from pending to running. */
    public final void startOperation(ViewRecord record) {
        if (pendingOperations.remove(record)) {
            runningOperations.add(record);
        }
    }
}
