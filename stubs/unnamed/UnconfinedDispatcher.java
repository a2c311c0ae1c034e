// Stand-in for the coroutine library's unconfined dispatcher: runs at once on the caller's thread.
package unnamed;

import java.util.concurrent.Executor;

public final class UnconfinedDispatcher implements Executor {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public void execute(Runnable command) {
        SameThreadExecutor.INSTANCE.execute(command);
    }
}
