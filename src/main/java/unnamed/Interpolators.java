package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;

import java.util.Map;

/** Small math and configuration helpers of the wallpapers. */
public final class Interpolators {
    private Interpolators() {}

    public static boolean isNightMode(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getDisplayCount(Context context) {
        return context.getSystemService(DisplayManager.class).getDisplays().length;
    }

    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /** Maps value from a..b onto c..d, clamped to c..d. */
    public static float mapRange(float value, float a, float b, float c, float d) {
        float t = Math.max(0f, Math.min(1f, (value - a) / (b - a)));
        return lerp(c, d, t);
    }

    /** Maps value from a..b onto c..d, not clamped. */
    public static float remap(float value, float a, float b, float c, float d) {
        return lerp(c, d, (value - a) / (b - a));
    }

    /**
     * Moves current toward target at the given stiffness (per second) over deltaSeconds, the same
     * share of the gap whatever the frame rate.
     */
    public static float approach(float current, float target, float stiffness, float deltaSeconds) {
        return current + (target - current) * (1f - (float) Math.exp(-stiffness * deltaSeconds));
    }

    /** Copies every entry of from into to. */
    public static void putAll(Map from, Map to) {
        to.putAll(from);
    }
}
