/*
 * Sends content-change notifications for three settings URIs to the matching
 * AccessibilityStateTracker method. Calls arrive on the Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {

    final AccessibilityStateTracker owner;

    public SettingsObserver(AccessibilityStateTracker controller, Handler handler) {
        super(handler);
        owner = controller;
    }

    public final void onChange(boolean selfChange, Uri uri) {
        // A null uri, or any URI not listed, is ignored. The checks run in order, so if two of the
        // static URIs were equal only the first method would run.
        if (uri != null) {
            if (uri.equals(AccessibilityStateTracker.primarySettingUri)) {
                owner.onPrimarySettingChanged();
            } else if (uri.equals(AccessibilityStateTracker.secondarySettingUri)) {
                owner.onSecondarySettingChanged();
            } else if (uri.equals(AccessibilityStateTracker.servicesSettingUri)) {
                owner.updateServices();
            }
        }
    }
}
