/*
 * Listener run when an attempt's settable future completes: it reads the value with
 * FutureUtils.getDone, passes it to the call's shared result through c, and hands that result to
 * the attempt future's e. If reading throws, e receives the attempt's own future instead.
 */
package unnamed;

public final class ResultTransferTask implements Runnable {
    public final RetryingCall call;
    public final SettableFuture attemptResult;
    public final AttemptFuture attemptFuture;

    public ResultTransferTask(RetryingCall call, SettableFuture attemptResult, AttemptFuture attemptFuture) {
        this.call = call;
        this.attemptResult = attemptResult;
        this.attemptFuture = attemptFuture;
    }

    @Override
    public final void run() {
        AttemptFuture trial = this.attemptFuture;
        SettableFuture tmp = this.attemptResult;
        Object value;
        try {
            value = FutureUtils.getDone(tmp);
        } catch (Throwable t) {
            trial.e(tmp);
            return;
        }

        SettableFuture result = call.result;
        result.c(value);
        trial.e(result);
    }
}
