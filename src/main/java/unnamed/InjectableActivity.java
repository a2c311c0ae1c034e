/*
 * Serves as a base activity that lazily creates one ActivityComponentManager per instance. On
 * create it obtains a SavedStateHolder through that manager and fills the holder's extras the
 * first time; on destroy it drops them. The constructor registers an InjectingContextListener, and
 * a() returns whatever the component manager's a() produces.
 */
package unnamed;

import android.os.Bundle;

public class InjectableActivity extends y implements dkb {
    private volatile ActivityComponentManager componentCache;
    private final Object componentLock = new Object();
    private SavedStateHolder savedStateHolder;
    public boolean injected = false;

    public InjectableActivity() {
        i(new InjectingContextListener(this, 3, null));
    }

    @Override
    public final Object a() {
        return this.componentManager().a();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The component manager must already be reachable here, since componentManager() creates
        // it on first use.
        dju components = (dju) this.componentManager().b;
        this.savedStateHolder = ((djs) dju.b(components.a, components.b).a(djs.class)).a;
        SavedStateHolder holder = this.savedStateHolder;
        // Extras are built only when the holder has none, so a holder that still has them keeps
        // them. They start as a copy of n(), with holder.c stored under wm.a.
        if (holder.a == null) {
            wq defaultExtras = this.n();
            boolean extendsComponentActivity = holder.b;
            cta.checkState(true, "setExtras should only be called for an Activity that extends ComponentActivity");
            wq extras = new wq(defaultExtras);
            String value = holder.c;
            extras.a(wm.a, value);
            holder.a = extras;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHolder;
        // The holder is null if onCreate never got as far as assigning it.
        if (holder != null) {
            holder.a = null;
        }
    }

    /**
     * Double-checked locking: volatile makes the fully constructed ActivityComponentManager visible to other threads
     * without taking the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }
}
