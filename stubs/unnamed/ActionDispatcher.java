// Stand-in for the proto data store interface: read the current value, or update it with a function.
package unnamed;

import java.util.concurrent.Executor;

public interface ActionDispatcher {
    Flow read();

    Flow update(cjh function, Executor executor);

    /** The value stream; here a future of the current value. */
    Flow getFlow();
}
