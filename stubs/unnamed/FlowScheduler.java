// Stand-in for the futures library's listening scheduled executor service.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface FlowScheduler extends ScheduledExecutorService {
    @Override
    ScheduledFlow schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    ScheduledFlow schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    ScheduledFlow scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    ScheduledFlow scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
