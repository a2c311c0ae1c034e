// Stand-in for the futures library's combiner (FutureUtils.whenAllSucceed): a runs the callable once all its futures have succeeded.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner {
    private final ListeningFuture[] futures;

    public FutureCombiner(ListeningFuture[] futures) {
        this.futures = futures;
    }

    /**
     * A failed input fails the output here only once every input is done, whereas the futures
     * library fails it at the first failure.
     */
    public ChainableFuture a(Callable callable, Executor executor) {
        ChainableFuture output = new ChainableFuture() {};
        AtomicInteger left = new AtomicInteger(futures.length + 1);
        Runnable step = () -> {
            if (left.decrementAndGet() != 0) {
                return;
            }
            executor.execute(() -> {
                try {
                    for (ListeningFuture future : futures) {
                        FutureUtils.getDone(future);
                    }
                    output.c(callable.call());
                } catch (java.util.concurrent.ExecutionException e) {
                    output.d(e.getCause());
                } catch (Throwable t) {
                    output.d(t);
                }
            });
        };
        for (ListeningFuture future : futures) {
            future.addListener(step, SameThreadExecutor.INSTANCE);
        }
        step.run();
        return output;
    }
}
