/*
 * Passes accessibility-service changes from the Android AccessibilityManager to an
 * AccessibilityStateTracker, which refreshes its service list.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityServicesListener
        implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final AccessibilityStateTracker controller;

    public AccessibilityServicesListener(AccessibilityStateTracker controller) {
        this.controller = controller;
    }

    /**
     * The manager argument is not read, so the tracker re-reads the state itself; its listeners
     * are told only when AccessibilityMode.oemMode is set.
     */
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        controller.updateServices();
        boolean oemMode = AccessibilityMode.oemMode;
        if (oemMode) {
            this.controller.notifyListeners();
        }
    }
}
