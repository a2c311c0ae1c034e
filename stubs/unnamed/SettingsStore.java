// Stand-in for the proto data store under the name the provider uses.
package unnamed;

import java.util.concurrent.Executor;

public interface SettingsStore {
    Flow update(cjh function, Executor executor);
}
