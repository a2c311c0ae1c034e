// Stand-in for the direct executor: runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum EmptyCallback implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
