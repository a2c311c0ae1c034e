/*
 * Future for one attempt of a RetryingCall, holding one reference on the call's packed state. b
 * releases that reference with a compare-and-set loop; the last release raises the attempt number
 * and cancels the current trial unless a newer attempt owns it. a describes the task and the trial
 * until b clears owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Future returned for a single attempt; when done it drops its reference on
// the shared state and, as the last reference, cancels the running trial.
final class AttemptFuture extends cwc {
    private RetryingCall owner;
    private final int attempt;

    public AttemptFuture(RetryingCall owner, int attempt) {
        this.owner = owner;
        this.attempt = attempt;
    }

    @Override
    protected final String a() {
        RetryingCall call = this.owner;
        if (call == null) return null;

        Object task = call.callable.task;
        if (task == null) return null;

        String description = "callable=[" + task + "]";
        TrialFuture trialFuture = (TrialFuture) this.owner.trial.get();
        if (trialFuture != null) {
            return description + ", trial=[" + trialFuture.toString() + "]";
        }
        return description;
    }

    @Override
    protected final void b() {
        RetryingCall call = this.owner;
        // Clearing owner first makes a repeated b do nothing and makes a return null afterwards.
        this.owner = null;
        if (call != null) {
            AtomicLong atom;
            long current;
            int refCount;
            int count;
            boolean lastReference;
            do {
                atom = call.state;
                current = atom.get();
                refCount = (int) current;
                count = RetryingCall.countOf(current);
                // The lower half is biased: MIN_VALUE + k means k holders, so MIN_VALUE means none
                // is left.
                if (refCount == Integer.MIN_VALUE) {
                    throw new AssertionError("Refcount is: " + current);
                }

                // For one holder, MIN_VALUE + 1 drops to MIN_VALUE and the attempt number rises by
                // one, so tryRetry then rejects this attempt.
                lastReference = refCount == -2147483647;
                if (lastReference) {
                    ++count;
                }
                refCount--;
            } while (!atom.compareAndSet(current, RetryingCall.pack(count, refCount)));

            if (lastReference) {
                retry:
                while (true) {
                    AtomicReference trial = call.trial;
                    TrialFuture trialFuture = (TrialFuture) trial.get();
                    if (trialFuture == null) {
                        return;
                    }

                    // A trial of a newer attempt belongs to a later start and keeps running.
                    if (trialFuture.attempt > attempt) {
                        return;
                    }
                    trialFuture.cancel(true);
                    // If the slot now holds another trial, the outer loop checks that one instead.
                    while (!trial.compareAndSet(trialFuture, null)) {
                        if (trial.get() != trialFuture) {
                            continue retry;
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final boolean e(ListeningFuture future) {
        return super.e(future);
    }
}
