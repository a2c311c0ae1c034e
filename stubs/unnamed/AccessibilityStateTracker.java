// Stand-in for the input-method library's accessibility tracker: whether accessibility and touch
// exploration are on, which services run, and who wants to hear of a change.
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityStateTracker {
    public static final Uri primarySettingUri = Settings.Secure.getUriFor(Settings.Secure.ACCESSIBILITY_ENABLED);
    public static final Uri secondarySettingUri = Settings.Secure.getUriFor(Settings.Secure.TOUCH_EXPLORATION_ENABLED);
    public static final Uri servicesSettingUri = Settings.Secure.getUriFor(Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

    public final AccessibilityManager accessibilityManager;
    public boolean accessibilityEnabled;
    public boolean touchExploring;
    public List<AccessibilityServiceInfo> services = new ArrayList<>();
    /** The type of the last state event dispatched. */
    public int lastEvent;
    private final List<Runnable> listeners = new ArrayList<>();

    public AccessibilityStateTracker(Context context) {
        accessibilityManager = context.getSystemService(AccessibilityManager.class);
        accessibilityEnabled = accessibilityManager.isEnabled();
        touchExploring = accessibilityEnabled && accessibilityManager.isTouchExplorationEnabled();
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void setTouchExploring(boolean touchExploring) {
        this.touchExploring = touchExploring;
    }

    public void notifyListeners() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    public void dispatchEvent(int type) {
        lastEvent = type;
    }

    public void updateServices() {
        services = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    }

    public void onPrimarySettingChanged() {
        accessibilityEnabled = accessibilityManager.isEnabled();
        notifyListeners();
    }

    public void onSecondarySettingChanged() {
        setTouchExploring(accessibilityEnabled && accessibilityManager.isTouchExplorationEnabled());
        notifyListeners();
    }
}
