package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;

public final class Interpolators {
    private Interpolators() {}

    public static boolean isNightMode(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getDisplayCount(Context context) {
        return context.getSystemService(DisplayManager.class).getDisplays().length;
    }

    /**
     * Moves current toward target at the given stiffness (per second) over deltaSeconds, the same
     * share of the gap whatever the frame rate.
     */
    public static float approach(float current, float target, float stiffness, float deltaSeconds) {
        return current + (target - current) * (1f - (float) Math.exp(-stiffness * deltaSeconds));
    }
}
