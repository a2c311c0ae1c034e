/*
 * Routes code-1 failure transactions to the PendingStatusResult given at construction; every other
 * callback keeps the base class's throwing default.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusFailureCallback extends StatusCallbackStub {

    final PendingStatusResult callback;

    public StatusFailureCallback(PendingStatusResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusFailure(Status status) {
        callback.deliverStatus(status);
    }
}
