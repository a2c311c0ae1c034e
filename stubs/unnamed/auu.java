// Stand-in for the services library's client manager: the calls it has queued and the handler that runs them.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class auu {
    private static auu instance;

    public final AtomicInteger j = new AtomicInteger();
    /** The services host is not part of this app, so queued calls stay queued. */
    public final Handler l = new Handler(Looper.getMainLooper());

    public static synchronized auu get() {
        if (instance == null) {
            instance = new auu();
        }
        return instance;
    }
}
