// Stand-in for the listenable future type the exporter waits on after a store update.
package unnamed;

import java.util.concurrent.Future;

public interface PendingResult extends Future<Object> {
}
