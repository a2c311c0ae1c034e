// Stand-in for the futures library's executor wrapper that turns a refused task into a failure
// of the future it belongs to; here it hands each task on to its delegate.
package unnamed;

import java.util.concurrent.Executor;

public final class cyt implements Executor {
    private final Executor delegate;

    public cyt(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
