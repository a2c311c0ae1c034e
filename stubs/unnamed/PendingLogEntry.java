// Stand-in for the logging library's log entry: a level, an optional cause and the log site,
// written to android.util.Log when the message comes.
package unnamed;

import android.util.Log;

public class PendingLogEntry {
    final String tag;
    final int priority;
    Throwable cause;
    String site = "";

    public PendingLogEntry(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public PendingLogEntry attachCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public PendingLogEntry atLogSite(String className, String method, int line, String file) {
        this.site = " [" + file + ":" + line + " " + method + "]";
        return this;
    }

    public void logMessage(String message) {
        Log.println(priority, tag, message + site + (cause == null ? "" : "\n" + Log.getStackTraceString(cause)));
    }

    /** attachCause, as the shrunk call sites spell it. */
    /** A new entry at warning level under the same tag. */
    public PendingLogEntry g() {
        return new PendingLogEntry(tag, Log.WARN);
    }

    public PendingLogEntry g(Throwable cause) {
        return attachCause(cause);
    }

    /** atLogSite, as the shrunk call sites spell it. */
    public PendingLogEntry h(String className, String method, int line, String file) {
        return atLogSite(className, method, line, file);
    }

    /** A rate limit per time unit: every entry is written here. */
    public PendingLogEntry A(java.util.concurrent.TimeUnit unit) {
        return this;
    }

    /** logMessage, as the shrunk call sites spell it. */
    public void p(String message) {
        logMessage(message);
    }

    /** logMessage with one format argument. */
    public void r(String format, Object argument) {
        logMessage(String.format(format, argument));
    }
}
