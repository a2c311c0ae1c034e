package unnamed;

/**
 * Something that observers register with, through its registry.
 */
public class ObserverHost {
    public CallbackRegistry registry;
}
