// Stand-in for the futures library's direct executor: runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
