// Stand-in: the futures library's direct executor under another name; hands on to cxe.
package unnamed;

import java.util.concurrent.Executor;

public final class EmptyCallback implements Executor {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public void execute(Runnable command) {
        cxe.INSTANCE.execute(command);
    }
}
