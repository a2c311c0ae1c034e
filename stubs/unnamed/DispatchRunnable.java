// Stand-in for a merged library lambda: kinds 8 and 9 hand a scheduled task to its executor once
// the delay ends.
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    private final Object target;
    private final Object argument;
    private final int kind;

    public DispatchRunnable(Object target, Object argument, int kind, byte[] unused) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
            case 9:
                ((Executor) target).execute((Runnable) argument);
                return;
            default:
                throw new IllegalStateException("no dispatch kind " + kind);
        }
    }
}
