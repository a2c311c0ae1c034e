package unnamed;

/** Keys of the application component's start-up hooks. Declaration order is the order they run in. */
public enum ComponentType {
    STARTUP_LISTENERS,
    UNCAUGHT_EXCEPTION_HANDLER,
}
