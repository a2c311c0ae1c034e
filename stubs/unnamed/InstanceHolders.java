// Stand-in for the dependency-injection InstanceFactory.create.
package unnamed;

public final class InstanceHolders {
    private InstanceHolders() {}

    public static InstanceHolder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("No instance to hold");
        }
        return new InstanceHolder(instance);
    }
}
