// Stand-in for the futures library's static helpers; I is getDone, D an immediate future, y whenAllSucceed.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class cwf {
    private cwf() {}

    /** The value of a future that is done; IllegalStateException if it is not. */
    public static Object I(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(future + " is read before it finished");
        }
        return FutureResults.awaitResult(future);
    }

    /** A future that already holds value. */
    public static czx D(Object value) {
        czx future = new czx() {};
        future.c(value);
        return future;
    }

    public static FutureCombiner y(ListeningFuture... futures) {
        return new FutureCombiner(futures);
    }
}
