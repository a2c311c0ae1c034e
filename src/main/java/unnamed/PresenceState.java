/*
 * Four presence values, registered with Lists once when the enum class initialises.
 */
package unnamed;

public enum PresenceState {
    UNDEFINED,
    AWAY,
    LOCKED,
    ACTIVE;

    static {
        Lists.register(values());
    }
}
