// Stand-in for the logging client's one-event request: b() hands the event to the client, which keeps it.
package unnamed;

import android.util.Log;

public class arh {
    /** The verifier that the request is tagged with. */
    public bbs l;
    private final EventLogClient logger;
    private final MessageBase event;

    public arh(EventLogClient logger, MessageBase event) {
        this.logger = logger;
        this.event = event;
    }

    public final void b() {
        logger.events.add(event);
        Log.i("UsageLog", logger.logSource + ": " + event);
    }
}
