package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** A receiver with its filter and whether the engine registered it. */
public final class ReceiverRegistration {
    public final Context context;
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean registered;

    public ReceiverRegistration(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        this.context = context;
        this.receiver = receiver;
        this.filter = filter;
    }
}
