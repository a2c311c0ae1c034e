/*
 * Tracks the system power-save mode and notifies a PowerSaveListener when it flips. isSupported
 * creates the cached state and looks up PowerManager. register then calls createIntentFilter,
 * which records the current mode before the POWER_SAVE_MODE_CHANGED receiver is attached. Each
 * later broadcast re-reads the mode in onReceive. dispatchState keeps the cached value that
 * isPowerSaveMode reports and drops readings that match it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PowerSaveMonitor extends BroadcastMonitor {
    private PowerManager powerManager;
    /**
     * Set in isSupported, which the base constructor already calls, so it is non-null after
     * construction.
     */
    private AtomicBoolean powerSaveState;
    private final PowerSaveListener listener;

    @Override
    protected final IntentFilter createIntentFilter(boolean force) {
        PowerManager mgr = this.powerManager;
        if (mgr != null) {
            // force is register's notifyListener; with false the mode is only cached, so power
            // save already on at startup sets true without a callback.
            dispatchState(mgr.isPowerSaveMode(), force);
        }
        return new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED");
    }

    private void dispatchState(boolean isPowerSaveMode, boolean force) {
        if (powerSaveState != null) {
            // An unchanged mode returns early; for example, cached false and reading true stores
            // true and then notifies.
            if (powerSaveState.get() == isPowerSaveMode) {
                return;
            }

            powerSaveState.set(isPowerSaveMode);
        }

        PowerSaveListener listener = this.listener;
        if (listener != null && force) {
            listener.onPowerSaveChanged(isPowerSaveMode);
        }
    }

    public PowerSaveMonitor(Context context, PowerSaveListener listener) {
        super(context);
        this.listener = listener;
    }

    public final boolean isPowerSaveMode() {
        AtomicBoolean state = this.powerSaveState;
        if (state != null) {
            return state.get();
        } else {
            return false;
        }
    }

    @Override
    protected final boolean isSupported() {
        if (this.powerSaveState == null) {
            this.powerSaveState = new AtomicBoolean(false);
        }

        if (this.powerManager == null) {
            // "power" is the PowerManager service name; a null result leaves the monitor
            // unsupported.
            this.powerManager = (PowerManager) this.context.getSystemService("power");
        }

        return this.powerManager != null;
    }

    @Override
    public void onReceive(Intent intent, String action) {
        if (EqualityUtil.areEqual(action, "android.os.action.POWER_SAVE_MODE_CHANGED")) {
            PowerManager mgr = this.powerManager;
            if (mgr != null) {
                // Broadcast changes are always passed on, unlike the initial reading.
                this.dispatchState(mgr.isPowerSaveMode(), true);
            }
        }
    }
}
