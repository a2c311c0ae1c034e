package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver a BroadcastMonitor registers: hands each broadcast and its action to the monitor. */
public final class BroadcastMonitorReceiver extends BroadcastReceiver {
    private final BroadcastMonitor monitor;

    public BroadcastMonitorReceiver(BroadcastMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.onReceive(intent, intent.getAction());
    }
}
