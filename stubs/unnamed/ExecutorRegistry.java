// Stand-in for the futures library's helper that gives the executor to run scheduled ticks on:
// the service itself.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorRegistry {
    private ExecutorRegistry() {}

    public static Executor executorFor(ExecutorService service) {
        return service;
    }
}
