/*
 * Tracks whether the keyguard is locked and reports each change to the DisplayMonitor held by the
 * ComponentHolder. The initial value comes from KeyguardManager at construction, and
 * UserPresentReceiver, built here with the USER_PRESENT filter, calls setKeyguardLocked(false)
 * when the user unlocks.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;

public final class KeyguardMonitor {
    /**
     * Receiver and filter are created as a pair for registration with context; nothing in this
     * class registers them.
     */
    public final UserPresentReceiver userPresentReceiver;
    public final KeyguardManager keyguardManager;

    private final ComponentHolder listener;

    public final Context context;

    public final IntentFilter userPresentFilter;

    public volatile boolean keyguardLocked;

    public boolean keyguardTracked;

    public KeyguardMonitor(Context context1, ComponentHolder listener1) {
        this.context = context1;
        this.listener = listener1;
        this.userPresentReceiver = new UserPresentReceiver(this);
        this.userPresentFilter = new IntentFilter("android.intent.action.USER_PRESENT");
        this.keyguardManager = (KeyguardManager)context1.
                getSystemService("keyguard");
        // If the keyguard service is unavailable, the flag stays false.
        if(keyguardManager != null)
            keyguardLocked = keyguardManager.isKeyguardLocked();
    }
    public final void setKeyguardLocked(boolean keyguardLocked1) {
        // Equal values send no update. listener.target must be a DisplayMonitor.
        if(keyguardLocked != keyguardLocked1) {
            keyguardLocked = keyguardLocked1;
            DisplayMonitor.updateState((DisplayMonitor)listener.target, false, keyguardLocked1, 1);
        }
    }
}
