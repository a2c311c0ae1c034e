/*
 * Base for components that listen to one system broadcast: a subclass decides whether it can run,
 * builds the intent filter and handles each intent. The constructor creates one
 * BroadcastMonitorReceiver given this monitor. register attaches that receiver at most once until
 * unregister detaches it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BroadcastMonitor {
    public BroadcastMonitor(Context context) {
        this.context = context;
        this.registered = new AtomicBoolean(false);
        this.receiver = new BroadcastMonitorReceiver(this);
        // Runs the subclass hook before the subclass constructor body, so the hook sees subclass
        // fields not yet assigned there.
        this.supported = new AtomicBoolean(isSupported());
    }

    public final Context context;
    private final BroadcastReceiver receiver;
    private final AtomicBoolean registered;
    private final AtomicBoolean supported;

    protected abstract boolean isSupported();
    protected abstract IntentFilter createIntentFilter(boolean notifyListener);
    public abstract void onReceive(Intent intent, String action);

    public final void register(boolean notifyListener) {
        // A cached false is rechecked on every call, so support can appear later; once true it is
        // never rechecked.
        if (!supported.get()) {
            if (!isSupported()) {
                return;
            }
            supported.set(true);
        }

        if (!registered.get()) {
            // The filter is built only while unregistered, so its side effects run once per
            // registration; RECEIVER_EXPORTED lets other apps' broadcasts arrive.
            context.registerReceiver(receiver, createIntentFilter(notifyListener), Context.RECEIVER_EXPORTED);
            registered.set(true);
        }
    }

    public final synchronized void unregister() {
        if (registered.get()) {
            context.unregisterReceiver(receiver);
            registered.set(false);
        }
    }
}
