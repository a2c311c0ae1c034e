// Stand-in for the level at which the executors library reports a long-running task.
package unnamed;

import java.util.logging.Level;

public final class StalledTaskLogging {
    public static final Level level = Level.WARNING;

    private StalledTaskLogging() {
    }
}
