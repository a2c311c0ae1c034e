// Stand-in for the futures library's listening executor service: submit returns a Flow.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface FlowExecutor extends ExecutorService {
    @Override
    Flow submit(Runnable command);

    @Override
    Flow submit(Callable callable);

    @Override
    Flow submit(Runnable command, Object result);
}
