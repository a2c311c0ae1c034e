// Stand-in for the futures helper that delivers a broadcast's pending result on an executor.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureHelpers {
    private FutureHelpers() {}

    public static ListeningFuture withExecutor(Object value, Executor executor) {
        SettableFuture future = new SettableFuture();
        executor.execute(() -> future.c(value));
        return future;
    }
}
