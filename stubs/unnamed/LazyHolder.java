// Stand-in for the dependency-injection runtime's application component manager: builds the component once, on first use.
package unnamed;

public final class LazyHolder {
    private final DependencyProvider container;
    private volatile Object component;
    private final Object lock = new Object();

    public LazyHolder(DependencyProvider container) {
        this.container = container;
    }

    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = container.get();
                }
            }
        }
        return component;
    }
}
