// Stand-in for the dependency-injection InstanceFactory.create.
package unnamed;

public final class InstanceHolders {
    private InstanceHolders() {}

    public static InstanceHolder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceHolder(instance);
    }
}
