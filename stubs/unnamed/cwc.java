// Stand-in for the futures library's abstract future: completes once (value, failure or
// cancellation), may take its result from another future, and runs its listeners when done.
// a() describes a pending future, b() runs once after completion.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class cwc implements ListeningFuture {
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private ListeningFuture source;
    private List<Object[]> listeners = new ArrayList<>();

    protected String a() {
        return null;
    }

    protected void b() {
    }

    /** Sets the value; false if already done or following another future. */
    public boolean c(Object value) {
        return complete(value, null, false, false);
    }

    /** Sets the failure; false if already done or following another future. */
    public boolean d(Throwable failure) {
        // Guava rejects a null failure with a NullPointerException, but here d(null) completes the
        // future as a success with a null value.
        return complete(null, failure, false, false);
    }

    /** Takes the result of future once it is done; a cancel of this one is passed on to it. */
    public boolean e(ListeningFuture future) {
        synchronized (this) {
            if (done || source != null) {
                return false;
            }
            source = future;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                complete(null, null, true, true);
                return;
            }
            try {
                complete(future.get(), null, false, true);
            } catch (ExecutionException e) {
                complete(null, e.getCause(), false, true);
            } catch (Throwable t) {
                complete(null, t, false, true);
            }
        }, SameThreadExecutor.INSTANCE);
        return true;
    }

    private boolean complete(Object value, Throwable failure, boolean cancel, boolean fromSource) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done || (source != null && !fromSource && !cancel)) {
                return false;
            }
            done = true;
            cancelled = cancel;
            this.value = value;
            this.failure = failure;
            toRun = listeners;
            listeners = null;
            notifyAll();
        }
        b();
        for (Object[] listener : toRun) {
            run(listener);
        }
        return true;
    }

    /**
     * Guava logs a refused listener at SEVERE, but this stub drops the exception silently.
     */
    private static void run(Object[] listener) {
        try {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        } catch (RuntimeException e) {
            // A listener's executor that refuses the listener does not stop the others.
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        run(new Object[] {listener, executor});
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListeningFuture following;
        synchronized (this) {
            following = source;
        }
        if (!complete(null, null, true, false)) {
            return false;
        }
        if (following != null) {
            following.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("The future was cancelled");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public String toString() {
        String state;
        synchronized (this) {
            state = !done ? "waiting" : cancelled ? "cancelled"
                    : failure != null ? "failed with " + failure : "done with " + value;
        }
        String pending = done ? null : a();
        return super.toString() + " (" + state + (pending == null || pending.isEmpty() ? "" : " on " + pending) + ")";
    }
}
