// Stand-in for the metrics library's start-up listener that registers the bound activity lifecycle callbacks.
package unnamed;

import android.app.Application;

import java.util.Set;

public final class LifecycleCallbacksListener implements StartupListener {
    private final Application application;
    private final Set callbacks;
    private final Set moreCallbacks;

    public LifecycleCallbacksListener(Application application, Set callbacks, Set moreCallbacks) {
        this.application = application;
        this.callbacks = callbacks;
        this.moreCallbacks = moreCallbacks;
    }

    @Override
    public void onApplicationStartup() {
        for (Object callback : callbacks) {
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callback);
        }
        for (Object callback : moreCallbacks) {
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callback);
        }
    }
}
