// Stand-in for the futures library's uninterruptible wait and the coroutine library's context join.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AsyncUtil {
    private AsyncUtil() {}

    /** Waits for the future's value; its failure is thrown undeclared as ExecutionException. */
    public static Object awaitDone(Future future) {
        try {
            return FutureResults.awaitResult(future);
        } catch (ExecutionException e) {
            throw AsyncUtil.<RuntimeException>sneaky(e);
        }
    }

    /** Waits for the future's value; its failure or an interrupt is thrown undeclared. */
    public static Object await(Future future) {
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw AsyncUtil.<RuntimeException>sneaky(e);
        }
    }

    /** A coroutine context of a job and a dispatcher. */
    public static ScopeContext combineContext(Object job, Object dispatcher) {
        return new ScopeContext(job, dispatcher);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
