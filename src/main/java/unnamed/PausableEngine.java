/*
 * Pause and resume contract that WallpaperEngine implements to stop and start rendering.
 */
package unnamed;

public interface PausableEngine {

    void pause();

    void resume();
}
