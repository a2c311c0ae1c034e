// Stand-in for the dependency-injection runtime's activity component manager: the component comes
// from the activity's application, and b holds the activity's retained state.
package unnamed;

import android.app.Activity;
import java.util.HashMap;

public final class ActivityComponentManager implements dkb {
  private final Activity activity;
  public final Object b = new dju(new HashMap<Class, Object>(), null);
  private Object component;

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
  }

  @Override
  public Object a() {
    if (component == null) {
      Object application = activity.getApplication();
      if (!(application instanceof Supplier)) {
        throw new IllegalStateException("The activity's application holds no component: " + application.getClass());
      }
      component = ((Supplier) application).getComponent();
    }
    return component;
  }
}
