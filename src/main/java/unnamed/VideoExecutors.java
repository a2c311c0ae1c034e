/*
 * Holds one shared scheduled executor with a single worker thread named video-background.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class VideoExecutors {
    /** Loads videos off the main thread. */
    public static final ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "video-background");
        // As a daemon, the worker does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private VideoExecutors() {}
}
