// Stand-in for the dependency-injection runtime's provider of a map of providers.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapDependencyProvider implements DependencyProvider {
    private final Map providers;

    public ProviderMapDependencyProvider(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        return providers;
    }
}
