package unnamed;

/**
 * An observer registered with an ObserverHost.
 */
public interface RegisteredObserver {}
