/*
 * Lifecycle contract: five no-argument calls that return nothing.
 */
package unnamed;

public interface WallpaperLifecycle {
    void start();
    void stop();
    void pause();
    void resume();
    void release();
}
