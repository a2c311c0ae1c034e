package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.Executor;

/**
 * Gathers what the video wallpapers follow besides the fold state: each hinge progress from the
 * shared store (a fold toggle, then the progress) and the screen turning on and off. Everything is
 * handed to the registered listener on the main executor.
 */
public final class WallpaperHook extends BroadcastReceiver implements OneArgFunction {
    private final Context context;
    private final MultiDataStore dataStore;
    private final Executor mainExecutor;
    private HookListener listener;

    public WallpaperHook(Context context, MultiDataStore dataStore, Executor mainExecutor) {
        this.context = context;
        this.dataStore = dataStore;
        this.mainExecutor = mainExecutor;
    }

    public void register(HookListener listener) {
        this.listener = listener;
        dataStore.observe(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
    }

    public void release() {
        if (listener != null) {
            dataStore.removeObserver(this);
            context.unregisterReceiver(this);
            listener = null;
        }
    }

    /** A hinge progress from the store. */
    @Override
    public Object a(Object progress) {
        mainExecutor.execute(() -> {
            HookListener current = listener;
            if (current != null) {
                current.onFoldToggled();
                current.onScrollOffsetChanged((float) progress);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HookListener current = listener;
        if (current == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            current.onScreenTurnedOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            current.onScreenTurnedOff();
        }
    }
}
