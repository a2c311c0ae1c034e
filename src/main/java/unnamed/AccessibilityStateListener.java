/*
 * Reacts to accessibility being switched on or off, for one of two targets chosen by kind. A
 * nonzero kind treats target as an EmojiShareSheetActivity and refreshes items 1 and 2 of its
 * customization manager. Zero treats it as an AccessibilityStateTracker and updates its state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    private final int kind;
    public final Object target;

    public AccessibilityStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAccessibilityStateChanged(boolean enabled) {
        boolean touchExplorer = false;
        int kind = this.kind;
        Object obj = this.target;
        // kind must match the runtime type of target, or the cast below throws ClassCastException.
        if (kind != 0) {
            EmojiShareSheetActivity activity = (EmojiShareSheetActivity) obj;
            activity.patternCustomizationManager.notifyItemChanged(1);
            activity.patternCustomizationManager.notifyItemChanged(2);
        } else {
            AccessibilityStateTracker controller = (AccessibilityStateTracker) obj;
            controller.accessibilityEnabled = enabled;
            // In oemMode only the enabled flag is stored. Otherwise touch exploring is true only
            // if accessibility is enabled and the manager reports touch exploration; enabled=false
            // gives false without asking the manager.
            if (!AccessibilityMode.oemMode) {
                if (controller.accessibilityEnabled) {
                    if (controller.accessibilityManager.isTouchExplorationEnabled()) {
                        touchExplorer = true;
                    }
                }
                controller.setTouchExploring(touchExplorer);
                controller.notifyListeners();
                controller.dispatchEvent(3);
            }
        }
    }
}
