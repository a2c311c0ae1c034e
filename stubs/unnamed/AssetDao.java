// Stand-in for the proto data store under the name the exporter uses: insertAsset is an update.
package unnamed;

import java.util.concurrent.Executor;

public interface AssetDao {
    Object insertAsset(cjh function, Executor executor);
}
