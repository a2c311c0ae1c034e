/*
 * Future tagged with its attempt number, which RetryingCall compares to supersede older trials.
 */
package unnamed;

final class TrialFuture extends cwc {
    public final int attempt;

    public TrialFuture(int attempt) {
        this.attempt = attempt;
    }

    @Override
    public final boolean e(ListeningFuture future) {
        return super.e(future);
    }
}
