// Stand-in for the listenable future the data store and repository hand back.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** The futures library's listenable future (ListeningFuture) under another name. */
public interface Flow extends ListeningFuture, Future<Object>, AwaitableFuture {
    /** Runs the consumer on the executor once the value is there. */
    default void subscribe(Runnable consumer, Executor executor) {
        addListener(consumer, executor);
    }

    @Override
    default Object awaitResult() {
        return AsyncUtil.await(this);
    }
}
