package unnamed;

import android.app.Activity;

/** The application component builds the component below it, and through it each activity's. */
public interface SessionComponentSource extends ActivityComponentSource {
    SessionComponentBuilder createSession();

    @Override
    default Object activityComponent(Activity activity) {
        return createSession().build(activity);
    }
}
