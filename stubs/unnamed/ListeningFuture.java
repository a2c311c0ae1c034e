// Stand-in for the listenable future of the futures library: a Future that runs listeners when done.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListeningFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
