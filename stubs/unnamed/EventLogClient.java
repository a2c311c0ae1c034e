// Stand-in for the host's logging service client: keeps each event sent to its log source on this machine.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventLogClient {
    public final String logSource;
    /** Every event logged through this client, oldest first. */
    public final List<MessageBase> events = Collections.synchronizedList(new ArrayList<>());

    private EventLogClient(String logSource) {
        this.logSource = logSource;
    }

    public static EventLogClient e(Context context, String logSource) {
        return new EventLogClient(logSource);
    }
}
