// Stand-in for the future transform helper: applies a function to a future's value on an executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureTransforms {
    private FutureTransforms() {
    }

    public static Flow transform(Future input, cjh function, Executor executor) {
        ResultFuture result = new ResultFuture();
        Runnable apply = () -> {
            try {
                Object value = input.get();
                executor.execute(() -> {
                    try {
                        result.complete(function.a(value));
                    } catch (RuntimeException e) {
                        result.completeExceptionally(e);
                    }
                });
            } catch (Exception e) {
                result.completeExceptionally(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        };
        if (input instanceof java.util.concurrent.CompletableFuture) {
            ((java.util.concurrent.CompletableFuture<?>) input).whenComplete((v, t) -> apply.run());
        } else {
            // Other inputs block the calling thread on input.get() here, while the library's
            // transform returns at once and waits through a listener.
            apply.run();
        }
        return result;
    }
}
