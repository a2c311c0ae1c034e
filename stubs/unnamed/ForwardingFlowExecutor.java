// Stand-in for the futures library's forwarding listening executor service.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike the futures library's forwarding executor, which sends every call to one delegate, this
 * stub has three abstract delegates, so the submit calls can reach a different object than
 * execute, shutdown or toString.
 */
public abstract class ForwardingFlowExecutor implements FlowExecutor {
    protected abstract Object delegateObject();

    protected abstract FlowExecutor flowExecutorDelegate();

    protected abstract ExecutorService executorServiceDelegate();

    @Override
    public Flow submit(Runnable command) {
        return flowExecutorDelegate().submit(command);
    }

    @Override
    public Flow submit(Callable callable) {
        return flowExecutorDelegate().submit(callable);
    }

    @Override
    public Flow submit(Runnable command, Object result) {
        return flowExecutorDelegate().submit(command, result);
    }

    @Override
    public void execute(Runnable command) {
        executorServiceDelegate().execute(command);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executorServiceDelegate().awaitTermination(timeout, unit);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return executorServiceDelegate().invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executorServiceDelegate().invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return executorServiceDelegate().invokeAny(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return executorServiceDelegate().invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return executorServiceDelegate().isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executorServiceDelegate().isTerminated();
    }

    @Override
    public void shutdown() {
        executorServiceDelegate().shutdown();
    }

    @Override
    public List shutdownNow() {
        return executorServiceDelegate().shutdownNow();
    }

    @Override
    public String toString() {
        return String.valueOf(delegateObject());
    }
}
