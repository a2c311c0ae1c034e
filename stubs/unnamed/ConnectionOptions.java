// Stand-in for the tracing library's trace options: a key and the extras joined to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionOptions {
    public final Object key;
    public final List extras;

    public ConnectionOptions(Object key, List extras) {
        this.key = key;
        this.extras = extras;
    }

    /** The options with one more extra appended; null adds nothing. */
    public static ConnectionOptions combine(ConnectionOptions options, Object extra) {
        if (extra == null) {
            return options;
        }
        List joined = new ArrayList(options.extras);
        joined.add(extra);
        return new ConnectionOptions(options.key, joined);
    }
}
