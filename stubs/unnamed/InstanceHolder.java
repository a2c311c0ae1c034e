// Stand-in for the dependency-injection factory that hands out one given instance (InstanceFactory).
package unnamed;

public final class InstanceHolder implements ValueProvider {
    private final Object instance;

    InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
