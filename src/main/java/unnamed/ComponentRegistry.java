package unnamed;

import java.util.Map;
import java.util.Optional;

/** The start-up hooks of the application component, by ComponentType, and whether start-up timing is on. */
public final class ComponentRegistry {
    /** On only when the component binds a start-up timing configuration. */
    public final boolean enabled;
    /** Set to null by the application once the hooks have run. */
    public Map handlers;

    public ComponentRegistry(Optional timingConfiguration, Map handlers) {
        this.enabled = timingConfiguration.isPresent();
        this.handlers = handlers;
    }
}
