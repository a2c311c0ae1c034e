// Stand-in for the tracing library's trace base: name, parent or id and label, a listener, and
// extras that a trace may carry.
package unnamed;

import java.util.UUID;

public abstract class AbstractConnection implements Connection {
    private final String name;
    protected final Connection parent;
    protected final UUID id;
    protected final String label;
    protected final ConnectionListener listener;
    protected Object extras;

    protected AbstractConnection(String name, Connection parent, ConnectionListener listener) {
        this.name = name;
        this.parent = parent;
        this.id = null;
        this.label = null;
        this.listener = listener;
    }

    protected AbstractConnection(String name, UUID id, String label, ConnectionListener listener) {
        this.name = name;
        this.parent = null;
        this.id = id;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public String getName() {
        return name;
    }

    public Object getExtras() {
        return extras;
    }
}
