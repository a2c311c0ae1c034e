// Stand-in for merged library statics; here the futures helpers.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class cta {
    private cta() {}

    /** Runs callable on executor; the returned future follows the future it returns. */
    public static cyh y(cwx callable, Executor executor) {
        cyu result = new cyu();
        executor.execute(() -> {
            if (result.isDone()) {
                return;
            }
            try {
                result.e(callable.a());
            } catch (Throwable t) {
                result.d(t);
            }
        });
        return result;
    }

    /** A future that is already cancelled. */
    public static cyh t() {
        cyu result = new cyu();
        result.cancel(false);
        return result;
    }

    /** The value of a future that is done. */
    public static Object z(cyh future) throws ExecutionException {
        return cwf.I(future);
    }
}
