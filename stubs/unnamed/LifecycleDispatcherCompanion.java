// Stand-in for the services-library listener-holder factory.
package unnamed;

import android.os.Looper;

public final class LifecycleDispatcherCompanion {
    private LifecycleDispatcherCompanion() {
    }

    /**
     * The looper is dropped here; the library's holder delivers calls to the listener on that
     * looper.
     */
    public static ListenerHandle createHolder(Object listener, Looper looper, String tag) {
        return new ListenerHandle(listener, tag);
    }
}
