// Stand-in for the futures library's listenable scheduled future.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledFlow extends Flow, ScheduledFuture {
}
