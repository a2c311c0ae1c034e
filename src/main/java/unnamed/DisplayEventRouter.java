/*
 * Keeps the last seen rotation of the default display and calls the holder's onRotationChanged
 * only when that rotation changes. start registers the listener with a main-looper Handler, so
 * events arrive on the main thread, and stop removes it. The registered flag turns repeated start
 * or stop calls into no-ops. The listener reaches back through access$000, which takes the router
 * from the listener's owner.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

/**
 * Follows the default display through DisplayManager and tells the holder when its rotation
 * changes.
 */
public final class DisplayEventRouter {
    private final DisplayManager displayManager;
    private final ComponentHolder callback;
    private final DisplayRotationListener listener;
    private boolean registered;
    private int rotation;

    public DisplayEventRouter(Context context, ComponentHolder callback) {
        // This may be null, in which case start never registers and the rotation reads 0.
        this.displayManager = context.getSystemService(DisplayManager.class);
        this.callback = callback;
        this.listener = new DisplayRotationListener(this, 0);
        this.rotation = currentRotation();
    }

    public void start() {
        if (!registered && displayManager != null) {
            // The rotation is read again here, so a turn made while stopped becomes the baseline
            // instead of being reported as a change.
            rotation = currentRotation();
            displayManager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
            registered = true;
        }
    }

    public void stop() {
        if (registered) {
            displayManager.unregisterDisplayListener(listener);
            registered = false;
        }
    }

    public void register() {
        start();
    }

    public void unregister() {
        stop();
    }

    private int currentRotation() {
        Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        // With no display manager or no default display, the rotation is 0.
        return display != null ? display.getRotation() : 0;
    }

    /** A display was added, changed or removed: only a new rotation of the default display counts. */
    public static void access$000(DisplayRotationListener listener, int displayId) {
        DisplayEventRouter router = (DisplayEventRouter) listener.owner;
        if (displayId != Display.DEFAULT_DISPLAY) {
            return;
        }
        int now = router.currentRotation();
        // Example: the stored rotation is 0 and an event reports 1, so 1 is stored and passed on;
        // a later event still at 1 is ignored.
        if (now != router.rotation) {
            router.rotation = now;
            if (router.callback != null) {
                router.callback.onRotationChanged(now);
            }
        }
    }
}
