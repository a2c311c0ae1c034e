package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Start-up timing: off until the component's registry turns it on. */
public final class RuntimeFeatures {
    private static volatile boolean enabled;

    private RuntimeFeatures() {}

    public static void init() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** Runs the step on the main thread's next turn. */
    public static void execute(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
