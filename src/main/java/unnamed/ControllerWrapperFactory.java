/*
 * Forwards get to the controller provider, so the hook binding is the same object that provider
 * returns.
 */
package unnamed;

/** Provides the controller as the hook. */
public final class ControllerWrapperFactory implements ValueProvider {
    private final ValueProvider controller;

    public ControllerWrapperFactory(ValueProvider controller) {
        this.controller = controller;
    }

    @Override
    public Object get() {
        return controller.get();
    }
}
