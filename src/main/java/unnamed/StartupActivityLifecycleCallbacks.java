/*
 * Marks the start-up moment once: the first onActivityCreated call stores the current
 * elapsed-realtime timestamp in the shared start-up state, then unregisters this listener from the
 * application. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Records when the first activity is created, then stops listening. */
public final class StartupActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final AppStartupState state;
    private final Application application;

    public StartupActivityLifecycleCallbacks(AppStartupState state, Application application) {
        this.state = state;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A timestamp already set is kept, so the earliest record stands.
        if (state.activityTimestamp == null) {
            state.activityTimestamp = TimestampHolder.now();
        }
        // This runs even when the timestamp was already set, so the callback runs at most once per
        // registration.
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
