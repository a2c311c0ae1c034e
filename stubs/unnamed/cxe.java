// Stand-in for the futures library's direct executor: runs each task at once on the caller's thread.
package unnamed;

import java.util.concurrent.Executor;

public enum cxe implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
