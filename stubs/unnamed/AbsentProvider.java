// Stand-in for the dependency-injection runtime's provider of an absent optional binding.
package unnamed;

import java.util.Optional;

public final class AbsentProvider implements DependencyProvider {
    public static final AbsentProvider INSTANCE = new AbsentProvider();

    private AbsentProvider() {}

    @Override
    public Object get() {
        return Optional.empty();
    }
}
