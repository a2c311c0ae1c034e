// Stand-in for the outside library's shared executors.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();

    private AppExecutors() {}
}
