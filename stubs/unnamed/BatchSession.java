// Stand-in: the logging client's batching session under another name; the same as BatchLogger.
package unnamed;

public interface BatchSession extends BatchLogger {
    default void logEvent(BatchEventType event) {
        log(event);
    }
}
