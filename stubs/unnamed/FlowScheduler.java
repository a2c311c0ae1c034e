// Stand-in for the futures library's listening scheduled executor service.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Unlike the library's interface, this extends ExecutorService, not ScheduledExecutorService.
 */
public interface FlowScheduler extends ExecutorService {
    ScheduledFlow schedule(Runnable command, long delay, TimeUnit unit);

    ScheduledFlow schedule(Callable callable, long delay, TimeUnit unit);

    ScheduledFlow scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    ScheduledFlow scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
