/*
 * Each get returns the context provider's value as it stands, asking that provider anew on every
 * call, so no display context is cached here.
 */
package unnamed;

/** Provides the context of the default display. */
public final class DisplayFactory implements ValueProvider {
    private final ValueProvider displayManager;
    private final ValueProvider context;
    private final ValueProvider handler;

    public DisplayFactory(ValueProvider displayManager, ValueProvider context, ValueProvider handler) {
        this.displayManager = displayManager;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public Object get() {
        return context.get();
    }
}
