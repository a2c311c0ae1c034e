// Stand-in for the services library's API call: its client, request, options and completion listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class auh {
    public final atp client;
    public final Object request;
    public final Object key;
    public final arr options;
    public boolean h;
    final List listeners = new ArrayList();

    public auh(atp client, Object request, Object key, arr options) {
        this.client = client;
        this.request = request;
        this.key = key;
        this.options = options;
    }

    public final void g(awo listener) {
        listeners.add(listener);
    }
}
