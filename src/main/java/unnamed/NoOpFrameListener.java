/*
 * Answers the visibility, pause, resume, surface-change and destroy callbacks with empty bodies,
 * ignoring each event.
 */
package unnamed;

public final class NoOpFrameListener implements SurfaceEngineCallbacks {
    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }
}
