/*
 * Base connection that keeps the ConnectionOptions given to either constructor after
 * ThemeUtils.check on its key, and reports them merged with getExtras through
 * ConnectionOptions.combine.
 */
package unnamed;

import java.util.UUID;

abstract class BaseConnection extends AbstractConnection {
    private final ConnectionOptions options;

    public BaseConnection(String name, Connection parent, ConnectionOptions options, ConnectionListener listener) {
        super(name, parent, listener);
        // options must be non-null, because its key is read before it is stored.
        ThemeUtils.check(options.key);
        this.options = options;
    }

    @Override
    public final ConnectionOptions getOptions() {
        return ConnectionOptions.combine(this.options, this.getExtras());
    }

    public BaseConnection(String name, UUID id, String label, ConnectionOptions options, ConnectionListener listener) {
        super(name, id, label, listener);
        ThemeUtils.check(options.key);
        this.options = options;
    }
}
