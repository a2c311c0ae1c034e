// Stand-in for the logging library's access to the current log context.
package unnamed;

public final class LogContexts {
    private LogContexts() {}

    public static LogContext current() {
        return new LogContext(Thread.currentThread().getName());
    }
}
