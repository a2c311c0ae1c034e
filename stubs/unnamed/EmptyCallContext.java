// Stand-in for the direct executor under the name the exporter uses.
package unnamed;

import java.util.concurrent.Executor;

public enum EmptyCallContext implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
