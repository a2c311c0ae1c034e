/*
 * Lifecycle and surface events that a rendering engine such as WallpaperRenderEngine receives.
 */
package unnamed;

public interface SurfaceEngineCallbacks {

    void onResume();

    void onSurfaceChanged(int width, int height);


    void onVisibilityChanged(boolean visible);

    void onPause();

    void onDestroy();
}
