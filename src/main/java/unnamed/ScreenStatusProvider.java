/*
 * Tracks whether the screen is on by registering itself with the FoldProvider during construction.
 * Visibility callbacks store the flag. Turning off records the uptime of the change, and turning
 * on resets it to Long.MIN_VALUE. The owner detaches it with foldProvider.removeListener, as
 * VideoWallpaperService.onDestroy does. A null foldProvider or context throws NullPointerException
 * in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class ScreenStatusProvider implements FoldStateListener, CallbackRegistry {

    public final FoldProvider foldProvider;
    public final OneArgFunction screenStatusListeners;
    public final List listeners;
    public boolean screenOn;
    public long lastChangeTime;

    public ScreenStatusProvider(Context context, FoldProvider foldProvider, OneArgFunction screenStatusListeners) {
        foldProvider.getClass();
        this.foldProvider = foldProvider;
        this.screenStatusListeners = screenStatusListeners;
        this.listeners = new ArrayList();
        this.lastChangeTime = Long.MIN_VALUE;
        context.getMainExecutor().getClass();
        // Registration comes last, so every field is already set if a callback arrives.
        foldProvider.addListener(this);
    }

    @Override
    public final void onSurfaceVisibilityChanged(boolean screenOn) {
        this.screenOn = screenOn;
        // uptimeMillis does not count deep sleep. Long.MIN_VALUE marks a screen that is on.
        this.lastChangeTime = screenOn ? Long.MIN_VALUE : SystemClock.uptimeMillis();
    }

    @Override
    public final void register(Object listener) {
        throw null;
    }

    @Override
    public final void unregister(Object listener) {
        throw null;
    }
}
