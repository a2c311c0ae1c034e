// Stand-in for the input library's accessibility state tracker: whether accessibility and touch
// exploration are on, read from the system and told to its listeners.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import java.util.ArrayList;
import java.util.List;

public class AccessibilityStateTracker {
  public static final Uri primarySettingUri = Settings.Secure.getUriFor("accessibility_enabled");
  public static final Uri secondarySettingUri = Settings.Secure.getUriFor("touch_exploration_enabled");
  public static final Uri servicesSettingUri = Settings.Secure.getUriFor("enabled_accessibility_services");
  public final AccessibilityManager accessibilityManager;
  public boolean accessibilityEnabled;
  public boolean touchExploring;
  public int lastEvent;
  public final List<Runnable> listeners = new ArrayList<>();

  public AccessibilityStateTracker(Context context) {
    accessibilityManager = context.getSystemService(AccessibilityManager.class);
    accessibilityEnabled = accessibilityManager.isEnabled();
  }

  public void onPrimarySettingChanged() {
    accessibilityEnabled = accessibilityManager.isEnabled();
    notifyListeners();
  }

  public void onSecondarySettingChanged() {
    setTouchExploring(accessibilityEnabled && accessibilityManager.isTouchExplorationEnabled());
    notifyListeners();
  }

  public void updateServices() {
    notifyListeners();
  }

  public void setTouchExploring(boolean touchExploring) {
    this.touchExploring = touchExploring;
  }

  public void notifyListeners() {
    for (Runnable listener : new ArrayList<>(listeners)) {
      listener.run();
    }
  }

  public void dispatchEvent(int event) {
    lastEvent = event;
  }
}
