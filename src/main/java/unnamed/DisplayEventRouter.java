package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Listens to display changes while registered and calls its callback on each one (an engine that
 * passes no callback only keeps the listener).
 */
public final class DisplayEventRouter {
    private final DisplayManager displayManager;
    private final ComponentHolder callback;
    private final DisplayRotationListener listener;
    private boolean registered;

    public DisplayEventRouter(Context context, ComponentHolder callback) {
        this.displayManager = context.getSystemService(DisplayManager.class);
        this.callback = callback;
        this.listener = new DisplayRotationListener(this, 0);
    }

    public void register() {
        if (!registered) {
            displayManager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            displayManager.unregisterDisplayListener(listener);
            registered = false;
        }
    }

    public static void access$000(DisplayRotationListener listener, int displayId) {
        ComponentHolder callback = ((DisplayEventRouter) listener.owner).callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
