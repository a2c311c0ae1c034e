package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tracks whether the user is away (screen off), at the lock screen, or active (unlocked), from the
 * screen broadcasts, the engine's wake and sleep commands and the keyguard. Each change goes to the
 * handler as (new state, previous state).
 */
public final class DisplayMonitor {
    public final ReceiverRegistration receiverRegistration;
    private final KeyguardMonitor keyguardMonitor;
    private final TwoArgFunction handler;
    private boolean screenOn = true;
    private PresenceState state = PresenceState.UNDEFINED;

    public DisplayMonitor(Context context, TwoArgFunction handler) {
        this.handler = handler;
        this.keyguardMonitor = new KeyguardMonitor(context, new ComponentHolder(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        this.receiverRegistration = new ReceiverRegistration(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    keyguardMonitor.userPresentReceiver.onReceive(context, intent);
                } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_SCREEN_OFF.equals(action)) {
                    setActive(Intent.ACTION_SCREEN_ON.equals(action));
                }
            }
        }, filter);
    }

    /** The screen turned on (waking up) or off (going to sleep). */
    public void setActive(boolean on) {
        updateState(this, on, keyguardMonitor.keyguardLocked, 2);
    }

    /** Polls the keyguard, which sends no broadcast when it locks. */
    public void refresh() {
        if (keyguardMonitor.keyguardManager != null) {
            keyguardMonitor.setKeyguardLocked(keyguardMonitor.keyguardManager.isKeyguardLocked());
        }
    }

    public PresenceState getState() {
        return state;
    }

    /**
     * Sets the screen and keyguard state; bit 1 of defaults keeps the screen state as it is, bit 2
     * the keyguard state.
     */
    public static void updateState(DisplayMonitor monitor, boolean on, boolean locked, int defaults) {
        if ((defaults & 1) == 0) {
            monitor.screenOn = on;
        }
        if ((defaults & 2) == 0) {
            monitor.keyguardMonitor.keyguardLocked = locked;
        }
        PresenceState next = !monitor.screenOn ? PresenceState.AWAY
                : monitor.keyguardMonitor.keyguardLocked ? PresenceState.LOCKED : PresenceState.ACTIVE;
        PresenceState previous = monitor.state;
        if (next != previous) {
            monitor.state = next;
            monitor.handler.a(next, previous);
        }
    }
}
