// Stand-in for the futures library's settable future (c sets the value, e follows another future,
// addListener adds a listener); its INSTANCE is also used as the direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SettableFuture extends cwc implements Executor {
    public static final SettableFuture INSTANCE = new SettableFuture();

    @Override
    public void execute(Runnable command) {
        SameThreadExecutor.INSTANCE.execute(command);
    }
}
