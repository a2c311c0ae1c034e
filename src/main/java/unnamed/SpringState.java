/*
 * Holds one float that callers read and write directly.
 */
package unnamed;

public final class SpringState {
    public float value;
}
