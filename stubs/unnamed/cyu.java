// Stand-in for the futures library's settable future (c sets the value, e follows another future,
// m adds a listener); its INSTANCE is also used as the direct executor.
package unnamed;

import java.util.concurrent.Executor;

public final class cyu extends cwc implements Executor {
    public static final cyu INSTANCE = new cyu();

    public void m(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void execute(Runnable command) {
        cxe.INSTANCE.execute(command);
    }
}
