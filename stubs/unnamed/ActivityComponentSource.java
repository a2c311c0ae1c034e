// Stand-in for the dependency-injection runtime's entry point that builds an activity's component.
package unnamed;

import android.app.Activity;

public interface ActivityComponentSource {
    Object activityComponent(Activity activity);
}
