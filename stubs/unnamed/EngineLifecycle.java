// Stand-in for the lifecycle library's LifecycleRegistry: the state of one owner and who follows it.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class EngineLifecycle extends LifecycleBase {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    /** The same state under the short enum name. */
    public LifecycleState a_2 = LifecycleState.INITIALIZED;
    /** Holds the owner's coroutine scope once made. */
    public final ScopeHolder scopeHolder = new ScopeHolder();
    private final ArrayList<Runnable> followers = new ArrayList<>();

    public EngineLifecycle(Object owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    public void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        state = next;
        a_2 = next;
        for (Runnable follower : new ArrayList<>(followers)) {
            follower.run();
        }
        if (next == LifecycleState.DESTROYED) {
            followers.clear();
        }
    }

    /** Observers added through the short Lifecycle name. */
    public final ArrayList<vf> observers = new ArrayList<>();

    @Override
    public void b(vf observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    void follow(Runnable follower) {
        followers.add(follower);
    }

    void unfollow(Runnable follower) {
        followers.remove(follower);
    }

    /** The slot of the owner's coroutine scope. */
    public static final class ScopeHolder {
        public final AtomicReference<Object> reference = new AtomicReference<>();
    }
}
