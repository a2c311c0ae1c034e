// Stand-in for a merged library lambda: kind 6 cancels the pending run of a scheduled future once
// its task is done.
package unnamed;

public final class lambdaHelper implements Runnable {
    private final Object target;
    private final int kind;

    public lambdaHelper(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("no lambda kind " + kind);
        }
        ScheduledFlow pending = ((ScheduledFutureWrapper) target).delegate;
        if (pending != null) {
            pending.cancel(false);
        }
    }
}
