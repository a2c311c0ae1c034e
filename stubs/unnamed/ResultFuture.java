// Stand-in for the settable listenable future behind Flow and PendingResult.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class ResultFuture extends CompletableFuture<Object> implements Flow, PendingResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }

    /** Takes the outcome of future once it is done. */
    public boolean setFuture(ListeningFuture future) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                complete(future.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (Throwable t) {
                completeExceptionally(t);
            }
        }, EmptyCallback.INSTANCE);
        return !isDone();
    }
}
