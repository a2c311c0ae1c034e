// Stand-in for the future fallback helper: on a failure of the given type, the function gives the value.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureFallbacks {
    private FutureFallbacks() {
    }

    public static Flow catching(Future input, Class failureType, cjh fallback, Executor executor) {
        ResultFuture result = new ResultFuture();
        try {
            result.complete(input.get());
        } catch (ExecutionException e) {
            if (failureType.isInstance(e.getCause())) {
                executor.execute(() -> result.complete(fallback.a(e.getCause())));
            } else {
                result.completeExceptionally(e.getCause());
            }
        } catch (InterruptedException e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
