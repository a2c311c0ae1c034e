// Stand-in for the futures library's static helpers: getDone, an immediate future, whenAllSucceed.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {}

    /** The value of a future that is done; IllegalStateException if it is not. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(future + " is read before it finished");
        }
        return FutureResults.awaitResult(future);
    }

    /** A future that already holds value. */
    public static ChainableFuture immediateFuture(Object value) {
        ChainableFuture future = new ChainableFuture() {};
        future.c(value);
        return future;
    }

    public static FutureCombiner whenAllSucceed(ListeningFuture... futures) {
        return new FutureCombiner(futures);
    }
}
