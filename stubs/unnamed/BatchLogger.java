// Stand-in for the logging client's batching session: its context and a record of batching events.
package unnamed;

import android.content.Context;

public interface BatchLogger {
    Context getContext();

    void log(BatchEventType event);
}
