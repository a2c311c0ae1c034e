/*
 * A one-shot broadcast receiver that completes a ResultFuture. The broadcast that wins the handled
 * flag unregisters the receiver and gives the future the PendingResult bound to the executor. When
 * the same flag is passed to a ReceiverUnregisterTask, only one of the two unregisters.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

final class FutureReceiver extends BroadcastReceiver {

    final AtomicBoolean handled;
    final Context context;
    final ResultFuture task;
    final PendingResult source;
    final Executor executor;

    public FutureReceiver(AtomicBoolean handled, Context context, ResultFuture task, PendingResult source, Executor executor) {
        this.handled = handled;
        this.context = context;
        this.task = task;
        this.source = source;
        this.executor = executor;
    }

    public final void onReceive(Context receiverContext, Intent intent) {
        // compareAndSet turns later or concurrent broadcasts into no-ops. The receiver is
        // unregistered from the stored context, not from receiverContext.
        if (handled.compareAndSet(false, true)) {
            ReceiverFutures.unregisterReceiver(context, this);
            ResultFuture future = task;
            PendingResult source = this.source;
            future.setFuture(FutureHelpers.withExecutor(source, executor));
        }
    }
}
