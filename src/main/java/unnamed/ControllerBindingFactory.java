/*
 * Forwards each get to the controller provider and returns its value unchanged.
 */
package unnamed;

/** Provides the controller bound to the display context. */
public final class ControllerBindingFactory implements ValueProvider {
    private final ValueProvider context;
    private final ValueProvider controller;

    public ControllerBindingFactory(ValueProvider context, ValueProvider controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public Object get() {
        // The controller provider is asked on every call, so any caching is up to that provider.
        return controller.get();
    }
}
