// Stand-in for the dependency-injection runtime's provider of a fixed instance.
package unnamed;

public final class InstanceProvider implements DependencyProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        if (instance == null) {
            throw new NullPointerException("No instance to provide");
        }
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
