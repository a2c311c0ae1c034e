// Stand-in for the dependency-injection runtime's map provider: a map of the values of its providers.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapDependencyProvider implements DependencyProvider {
    public static final MapDependencyProvider EMPTY = new MapDependencyProvider(Collections.emptyMap());

    private final Map providers;

    public MapDependencyProvider(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        LinkedHashMap values = new LinkedHashMap();
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            values.put(e.getKey(), ((DependencyProvider) e.getValue()).get());
        }
        return Collections.unmodifiableMap(values);
    }
}
