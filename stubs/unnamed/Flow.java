// Stand-in: the futures library's listenable future under another name; the same as cyh.
package unnamed;

import java.util.concurrent.Executor;

public interface Flow extends cyh {
    /** Runs the consumer on the executor once the value is there. */
    default void subscribe(Runnable consumer, Executor executor) {
        addListener(consumer, executor);
    }
}
