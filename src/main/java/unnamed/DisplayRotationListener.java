/*
 * Display listener whose role is chosen by mode. With mode 0, every added, changed or removed
 * display id goes to DisplayEventRouter.access$000. With any other mode, owner is a
 * RotationTracker, and only changes to its view's display are used. Those refresh the tracker's
 * listeners when the rotation differs from lastRotation, so repeated events for one rotation do
 * nothing.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.Iterator;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {

    /**
     * When mode is non-zero, others must be a RotationTracker, because onDisplayChanged casts it.
     */
    public DisplayRotationListener(Object others, int mode) {
        this.mode = mode;
        this.owner = others;
    }

    private final int mode;
    final Object owner;

    @Override
    public final void onDisplayAdded(int displayId) {
        if (mode == 0) {
            DisplayEventRouter.access$000(this, displayId);
        }

    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (mode != 0) {
            RotationTracker tracker = (RotationTracker) this.owner;
            Display dp = tracker.view.getDisplay();
            int displayRotation = 0;
            // Events for other displays, or when the view has no display, are ignored.
            if (dp != null && displayId == dp.getDisplayId()) {
                displayRotation = dp.getRotation();
                Integer also = tracker.lastRotation;
                // A null lastRotation counts as a change; for example, last 0 and new 1 refreshes
                // the listeners, then stores 1.
                if (also == null || also != displayRotation) {
                    Iterator iterator = tracker.listeners.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        // Each entry must be a ComponentHolder holding a RotationAware; disabled
                        // ones are skipped, but lastRotation is still updated.
                        Object aware = ((ComponentHolder) obj).value;
                        RotationAware reference = (RotationAware) aware;
                        if (reference.isEnabled()) {
                            reference.refresh();
                        }
                    }
                    tracker.lastRotation = displayRotation;
                }
            }
        } else {
            DisplayEventRouter.access$000(this, displayId);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        if (mode == 0) {
            DisplayEventRouter.access$000(this, displayId);
        }
    }
}
