// Stand-in for a services-library API call: its client, argument and options; h marks it as delivered at once;
// g adds a listener of its outcome.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class auh {
    public final UsageReportingClient api;
    public final Object argument;
    public final Object key;
    public final ApiOptions options;
    public boolean h;
    public final List<awo> listeners = new ArrayList<>();

    public auh(UsageReportingClient api, Object argument, Object key, ApiOptions options) {
        this.api = api;
        this.argument = argument;
        this.key = key;
        this.options = options;
    }

    public void g(awo listener) {
        listeners.add(listener);
    }
}
