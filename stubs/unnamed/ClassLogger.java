// Stand-in for the logging library's per-class logger: entries go to android.util.Log under the
// class's short name.
package unnamed;

import android.util.Log;

public final class ClassLogger {
    final String tag;

    private ClassLogger(String tag) {
        this.tag = tag;
    }

    public static ClassLogger forClassName(String className) {
        String tag = className.substring(className.lastIndexOf('/') + 1);
        return new ClassLogger(tag.length() > 23 ? tag.substring(0, 23) : tag);
    }

    public PendingLogEntry errorEntry() {
        return new PendingLogEntry(tag, Log.ERROR);
    }

    /** The entry at a level: severe as error, warning as warn, others as info. */
    public PendingLogEntry a(java.util.logging.Level level) {
        int priority = level.intValue() >= java.util.logging.Level.SEVERE.intValue() ? Log.ERROR
                : level.intValue() >= java.util.logging.Level.WARNING.intValue() ? Log.WARN : Log.INFO;
        return new PendingLogEntry(tag, priority);
    }

    /** The severe entry, as the shrunk call sites spell it. */
    public PendingLogEntry h() {
        return errorEntry();
    }
}
