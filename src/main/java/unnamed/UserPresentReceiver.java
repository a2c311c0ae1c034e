/*
 * Broadcast receiver that tells its KeyguardMonitor the keyguard is unlocked when a USER_PRESENT
 * broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UserPresentReceiver extends BroadcastReceiver {

    final KeyguardMonitor monitor;

    public UserPresentReceiver(KeyguardMonitor keyguardMonitor) {
        this.monitor = keyguardMonitor;
    }

    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored, even if the receiver is registered for it.
        if(EqualityUtil.areEqual(intent.getAction(), "android.intent.action.USER_PRESENT"))
            monitor.setKeyguardLocked(false);
    }
}
