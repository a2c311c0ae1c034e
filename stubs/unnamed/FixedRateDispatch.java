// Stand-in for the futures library's fixed-rate tick: each tick runs the command on the executor;
// a failure ends the schedule's future.
package unnamed;

import java.util.concurrent.Executor;

public final class FixedRateDispatch implements Runnable {
    private final Executor executor;
    private final Runnable command;
    private final SettableFlow future;

    public FixedRateDispatch(Executor executor, Runnable command, SettableFlow future) {
        this.executor = executor;
        this.command = command;
        this.future = future;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            try {
                command.run();
            } catch (Throwable t) {
                future.setFailure(t);
                throw t;
            }
        });
    }
}
