/*
 * Lets a listener object be registered and later unregistered.
 */
package unnamed;

public interface CallbackRegistry {
    void register(Object listener);

    void unregister(Object listener);
}
