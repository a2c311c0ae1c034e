// Stand-in for the dependency-injection runtime's map builder: keys to providers, in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public final class ProviderMapBuilder {
    public final LinkedHashMap entries = new LinkedHashMap();

    public ProviderMapBuilder(char[] unused) {}

    public final void put(Object key, DependencyProvider provider) {
        entries.put(key, provider);
    }
}
