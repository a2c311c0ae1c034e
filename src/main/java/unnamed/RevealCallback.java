/*
 * A single callback, taking and returning nothing, run when a reveal happens.
 */
package unnamed;

public interface RevealCallback {
    void onReveal();
}
