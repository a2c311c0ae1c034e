/*
 * Turns any error from a previous attempt into a new tryRetry for the stored attempt; the error
 * itself is ignored.
 */
package unnamed;

public final class ErrorMapper implements cwy {
    public final RetryingCall call;
    public final int attempt;

    public ErrorMapper(RetryingCall call, int attempt) {
        this.call = call;
        this.attempt = attempt;
    }

    @Override
    public final ListeningFuture a(Object error) {
        return call.tryRetry(attempt);
    }
}
