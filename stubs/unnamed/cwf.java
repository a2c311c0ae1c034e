// Stand-in for the futures library's static helpers; I is getDone.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class cwf {
    private cwf() {}

    /** The value of a future that is done; IllegalStateException if it is not. */
    public static Object I(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return ctw.f(future);
    }
}
