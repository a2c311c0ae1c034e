/*
 * Forwards code-8 status results to the SnackbarManager's setStatus; every other callback keeps
 * the base class's throwing default.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackStub {

    final SnackbarManager callback;

    public StatusResultCallback(SnackbarManager callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusResult(Status status) {
        callback.setStatus(status);
    }
}
