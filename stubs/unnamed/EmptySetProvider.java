// Stand-in for the dependency-injection runtime's provider of an empty set binding.
package unnamed;

import java.util.Collections;

public class EmptySetProvider implements DependencyProvider {
    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
