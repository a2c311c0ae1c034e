// Stand-in for the tracing library's wrappers that carry the current trace into a task; there is
// no trace here, so each task is handed on as it is.
package unnamed;

public final class LogTags {
    /** The current trace tag; there is none here. */
    public static int value = 0;

    private LogTags() {}

    public static cwx wrapCallable(cwx callable) {
        return callable;
    }

    public static cwy wrapFunction(cwy function) {
        return function;
    }
}
