// Stand-in: a services-library pending result under another name; the same as PendingStatusResult.
package unnamed;

import com.google.android.gms.common.api.Status;

public class SnackbarManager extends PendingStatusResult {
    public void setStatus(Status status) {
        deliverStatus(status);
    }
}
