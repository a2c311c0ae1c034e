/*
 * Holds one LoggerWrapper, created at class load and shared by every caller.
 */
package unnamed;

public final class SharedState {
    public static final LoggerWrapper LOGGER = new LoggerWrapper();
}
