// Stand-in for the compatibility library's background task: its result goes to onResult unless cancelled; state 3 is finished.
package unnamed;

public abstract class BackgroundTask {
    public volatile int state = 1;
    private volatile boolean cancelled;

    public final boolean isCancelled() {
        return cancelled;
    }

    public final void cancel() {
        cancelled = true;
    }

    public abstract void onResult(Object result);

    public void onCancelled() {}
}
