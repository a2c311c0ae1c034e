/*
 * Runs a task in retried attempts that share one result. state packs an attempt number in the
 * upper 32 bits and a biased reference count in the lower 32 bits, both starting at
 * Integer.MIN_VALUE; start adds a reference and returns an AttemptFuture that drops it. trial
 * holds the running TrialFuture, which tryRetry replaces only for an equal or newer attempt.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class RetryingCall {
    // Upper half: attempt number, lower half: reference count.
    public final AtomicLong state;
    public final AtomicReference trial;
    private final AtomicReference pendingTrial;
    private final Executor executor;

    public final SettableFuture result;

    public final TaskHolder callable;

    public RetryingCall(cwx task, Executor taskExecutor) {
        this.state = new AtomicLong(pack(Integer.MIN_VALUE, Integer.MIN_VALUE));
        this.trial = new AtomicReference(null);
        this.pendingTrial = new AtomicReference(null);

        SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
        this.executor = new cyt(directExecutor);
        this.result = new SettableFuture();
        this.callable = new TaskHolder(task, taskExecutor, 1);
        this.result.addListener(this.callable, directExecutor);
    }

    public static int countOf(long packed) {
        return (int) (packed >>> 32);
    }

    public static long pack(int high, int low) {
        // The mask stops a negative low from sign-extending over the high half; pack(MIN_VALUE,
        // MIN_VALUE) is 0x8000000080000000.
        return low & 0xffffffffL | (long) high << 32;
    }

    public final ListeningFuture start() {
        SettableFuture result = this.result;
        if (!result.isDone()) {
            while (true) {
                AtomicLong state = this.state;
                long current = state.get();
                int attempt = RetryingCall.countOf(current);
                // (int) current + 1 raises only the reference count; the attempt number is kept
                // and captured for this start.
                if (state.compareAndSet(current, pack(attempt, (int) current + 1))) {
                    SettableFuture attemptResult = new SettableFuture();
                    ListeningFuture previous = (ListeningFuture) this.pendingTrial.getAndSet(attemptResult);
                    // The first start calls tryRetry directly; later ones are chained after the
                    // previous pending attempt, with an ErrorMapper calling tryRetry for this
                    // attempt.
                    attemptResult.e(previous == null
                            ? cta.submitAsync(LogTags.wrapCallable(() -> tryRetry(attempt)), SameThreadExecutor.INSTANCE)
                            : cvu.i(previous, Throwable.class, LogTags.wrapFunction(new ErrorMapper(this, attempt)), executor));
                    AttemptFuture attemptFuture = new AttemptFuture(this, attempt);
                    attemptResult.addListener(new ResultTransferTask(this, attemptResult, attemptFuture), SameThreadExecutor.INSTANCE);
                    return attemptFuture;
                }
            }
        }

        return result;
    }

    public final ListeningFuture tryRetry(int attempt) {
        AtomicLong state = this.state;
        // A larger stored attempt means the last holder of this attempt has released it, so it
        // gets a cancelled future.
        if (RetryingCall.countOf(state.get()) > attempt) {
            return cta.cancelledFuture();
        }

        TrialFuture trialFuture = new TrialFuture(attempt);

        AtomicReference atom;
        TrialFuture prevTrial;
        do {
            atom = this.trial;
            prevTrial = (TrialFuture) atom.get();
            // A newer attempt already owns trial, so this one yields.
            if (prevTrial != null && prevTrial.attempt > attempt) {
                return cta.cancelledFuture();
            }
        } while (!atom.compareAndSet(prevTrial, trialFuture));

        // Checked again after the swap: a last release between the first check and the swap would
        // have missed this trial.
        if (RetryingCall.countOf(state.get()) > attempt) {
            trialFuture.cancel(true);
            atom.compareAndSet(trialFuture, null);
            return trialFuture;
        }

        TaskHolder callable = this.callable;
        Object task = callable.task;
        Object taskExecutor = callable.executor;
        if (task != null && taskExecutor != null) {
            trialFuture.e(cta.submitAsync(LogTags.wrapCallable((cwx) task), (Executor) taskExecutor));
            return trialFuture;
        }

        // Without a task and an executor in callable, the trial is tied to result instead.
        trialFuture.e(result);
        return trialFuture;
    }
}
