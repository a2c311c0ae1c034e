// Stand-in for the listenable future the data store and repository hand back.
package unnamed;

import java.util.concurrent.Future;

public interface Flow extends Future<Object> {
}
