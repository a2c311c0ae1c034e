// Stand-in for the futures library's forwarding listenable future: each call goes to the wrapped one.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFlow implements Flow {
    private final Flow flow;

    /**
     * The library's forwarding future gets its wrapped future from an abstract delegate method,
     * not from a constructor.
     */
    protected ForwardingFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        flow.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return flow.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return flow.isCancelled();
    }

    @Override
    public boolean isDone() {
        return flow.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return flow.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return flow.get(timeout, unit);
    }
}
