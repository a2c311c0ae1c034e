// Stand-in for the fragment library's queue of view changes in one container.
package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public final class OperationQueue {
  public final ViewGroup container;
  public final List<ViewRecord> pendingOperations = new ArrayList<>();
  public final List<ViewRecord> runningOperations = new ArrayList<>();

  public OperationQueue(ViewGroup container) {
    this.container = container;
  }

  public void startOperation(ViewRecord record) {
    pendingOperations.remove(record);
    runningOperations.add(record);
  }
}
