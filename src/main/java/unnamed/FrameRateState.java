/*
 * Holds the throttle state that WallpaperEngine.tryDraw reads and updates: the minimum gap between
 * draws (1000/60 ≈ 16.67 ms), the last draw time and a forced-draw flag.
 */
package unnamed;

public final class FrameRateState {

    public float maxFps = 60.0F;
    public volatile double frameIntervalMs = 1000.0d / (double) maxFps;
    public volatile boolean throttleEnabled = true;
    public long lastDrawTime = -1L;
    public volatile boolean forceDraw;

}
