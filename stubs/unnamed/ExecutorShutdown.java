// Stand-in for the desugared ExecutorService.close(): shut down, then wait until the tasks end.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdown {
    private ExecutorShutdown() {}

    public static void close(ExecutorService service) {
        boolean interrupted = false;
        // Unlike the JDK's close, this calls shutdown even on a terminated service.
        service.shutdown();
        while (!service.isTerminated()) {
            try {
                service.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
