// Stand-in for the futures library's listenable task: a future that a run of its command completes.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

public final class FlowTask extends cwc implements Flow, RunnableFuture<Object> {
    private final Callable callable;

    public FlowTask(Runnable command) {
        this.callable = Executors.callable(command);
    }

    public FlowTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            c(callable.call());
        } catch (Throwable t) {
            d(t);
        }
    }
}
