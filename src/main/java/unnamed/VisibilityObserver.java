/*
 * A callback that takes one visible-or-hidden flag.
 */
package unnamed;

public interface VisibilityObserver {
    void setVisible(boolean visible);
}
