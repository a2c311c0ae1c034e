// Stand-in for the dependency-injection runtime's activity component manager: builds the activity's component once, from the application's.
package unnamed;

import android.app.Activity;

public final class djp implements dkb {
    private final Activity activity;
    /** The manager of what the activity keeps across configuration changes. */
    public final dju b;
    private volatile Object component;

    public djp(Activity activity) {
        this.activity = activity;
        this.b = new dju(activity, null);
    }

    @Override
    public final Object a() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    Object application = activity.getApplication();
                    if (!(application instanceof Supplier)) {
                        throw new IllegalStateException(
                                "Injected activities must be attached to the injected application, not "
                                        + (application == null ? null : application.getClass()));
                    }
                    component = ((ActivityComponentSource) ((Supplier) application).getComponent())
                            .activityComponent(activity);
                }
            }
        }
        return component;
    }
}
