// Stand-in for the logging library's task that writes a message on an executor to android.util.Log.
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public final class LogTask implements Runnable {
    private final Barrier barrier;
    private final LogContext context;
    private final LogEntry entry;

    public LogTask(Barrier barrier, LogContext context, LogEntry entry) {
        this.barrier = barrier;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public void run() {
        int level = entry.level.intValue();
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
        String text = entry.args == null || entry.args.length == 0 ? entry.message
                : String.format(entry.message, entry.args);
        Log.println(priority, context.threadName, text
                + (entry.thrown == null ? "" : "\n" + Log.getStackTraceString(entry.thrown)));
    }
}
