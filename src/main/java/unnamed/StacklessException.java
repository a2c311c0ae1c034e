/*
 * ScrubbedException that records an empty stack trace instead of capturing frames.
 */
package unnamed;

public final class StacklessException extends ScrubbedException {

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
