// Stand-in for the helpers of a future that waits for one broadcast.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ReceiverFutures {
    /** Read before a cancelled wait unregisters its receiver (class initialisation). */
    public static int initToken = 0;

    private ReceiverFutures() {}

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered.
        }
    }
}
