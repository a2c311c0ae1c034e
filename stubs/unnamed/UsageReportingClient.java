// Stand-in for the host's usage-reporting client: d() asks whether the user opted in to usage reports.
package unnamed;

import android.content.Context;

public class UsageReportingClient {
    /** The user's answer, as the host would give it: 1 = opted in; any other value = not. */
    public static volatile int optIn;

    /** The client's API key and the manager that queues its calls. */
    public final Object g = this;
    public final auu h = auu.get();

    public UsageReportingClient(Context context, bai options) {}

    /** The opt-in options, delivered to success listeners on the main thread. */
    public final OptInTask d() {
        return new OptInTask(new bbr(new bap(new bal(optIn))));
    }
}
