// Stand-in for the logging library's record of one message: level, cause, format and arguments.
package unnamed;

import java.util.logging.Level;

public final class LogEntry {
    public final Level level;
    public final Throwable thrown;
    public final String message;
    public final Object[] args;
    public final int flags;

    public LogEntry(Level level, Throwable thrown, String message, Object[] args, int flags) {
        this.level = level;
        this.thrown = thrown;
        this.message = message;
        this.args = args;
        this.flags = flags;
    }
}
