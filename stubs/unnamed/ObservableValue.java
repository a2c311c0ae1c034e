// Stand-in for the lifecycle library's LiveData: a value whose observers hear each change while their owner is started.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Iterator;

public class ObservableValue {
    private Object value;
    private int version;
    private final ArrayList<Binding> bindings = new ArrayList<>();

    public ObservableValue() {
        version = -1;
    }

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Sets the value and tells each active observer at once. */
    public void setValue(Object value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.dispatch();
        }
    }

    /** Sets the value from any thread, through the main thread. */
    public void postValue(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /**
     * Adds an observer for as long as the owner lives. An owner without a lifecycle counts as
     * always started.
     */
    public void observe(Object owner, vt observer) {
        EngineLifecycle lifecycle = owner instanceof HasLifecycle ? ((HasLifecycle) owner).getLifecycle() : null;
        Binding binding = new Binding(owner, lifecycle, observer);
        bindings.add(binding);
        if (lifecycle != null) {
            lifecycle.follow(binding);
        }
        binding.dispatch();
    }

    public void removeObservers(Object owner) {
        Iterator<Binding> iterator = bindings.iterator();
        while (iterator.hasNext()) {
            Binding binding = iterator.next();
            if (binding.owner == owner) {
                iterator.remove();
                if (binding.lifecycle != null) {
                    binding.lifecycle.unfollow(binding);
                }
            }
        }
    }

    public boolean hasObservers() {
        return !bindings.isEmpty();
    }

    /** One observer, its owner and the last version it heard. */
    private final class Binding implements Runnable {
        final Object owner;
        final EngineLifecycle lifecycle;
        final vt observer;
        int heard = -1;

        Binding(Object owner, EngineLifecycle lifecycle, vt observer) {
            this.owner = owner;
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        /** Follows the owner's lifecycle: removed when it ends, told the latest value when it starts. */
        @Override
        public void run() {
            if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                removeObservers(owner);
            } else {
                dispatch();
            }
        }

        void dispatch() {
            boolean active = lifecycle == null || lifecycle.getCurrentState().isAtLeast(LifecycleState.STARTED);
            if (active && heard < version) {
                heard = version;
                observer.a(value);
            }
        }
    }
}
