// Stand-in for the logging library's context captured where a message is logged (its thread name).
package unnamed;

public final class LogContext {
    public final String threadName;

    public LogContext(String threadName) {
        this.threadName = threadName;
    }
}
