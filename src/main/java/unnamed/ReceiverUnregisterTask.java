/*
 * A Runnable that checks a ResultFuture and a shared handled flag before unregistering a broadcast
 * receiver; if the task is not cancelled when it runs, it does nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

// Unregisters the receiver once the task was cancelled, unless it was already handled.
public final class ReceiverUnregisterTask implements Runnable {

    public final ResultFuture task;
    public final AtomicBoolean handled;
    public final Context context;
    public final BroadcastReceiver receiver;

    public ReceiverUnregisterTask(ResultFuture task, AtomicBoolean handled, Context context, BroadcastReceiver receiver) {
        this.task = task;
        this.handled = handled;
        this.context = context;
        this.receiver = receiver;
    }

    public final void run() {
        int value = ReceiverFutures.initToken;
        // The flag is claimed only after cancellation is seen, so a run that is too early leaves
        // it false for a later broadcast. If a receiver already claimed it, that receiver has
        // unregistered itself.
        if (task.isCancelled()
                && handled.compareAndSet(false, true)) {
            BroadcastReceiver receiver = this.receiver;
            ReceiverFutures.unregisterReceiver(context, receiver);
        }
    }
}
