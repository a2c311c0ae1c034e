/*
 * Base activity that lazily creates its ComponentManager and, when the application is a Supplier,
 * takes a TaskResult from a RetainedViewModel. The value in that holder is created through
 * createRetainedValue when empty and cleared in onDestroy.
 */
package unnamed;

import android.os.Bundle;

public class HiltActivity extends ComponentActivityBase implements Supplier {
    private TaskResult retainedHolder;
    /**
     * volatile lets the double-checked lock in componentManager publish a fully built manager to
     * threads that skip the lock.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        // The listener is registered at construction, before any lifecycle callback runs.
        addContextListener(new ContextListener(this, 3, null));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a Supplier application no holder is kept, and onDestroy then finds
        // retainedHolder null.
        if (!(getApplication() instanceof Supplier)) {
            return;
        }
        ViewModelLookup viewModelLookup = (ViewModelLookup) componentManager().componentHolder;
        RetainedViewModel retainedViewModel = (RetainedViewModel) ViewModelLookup.of(viewModelLookup.store, viewModelLookup.factory).get(RetainedViewModel.class);
        TaskResult taskResult = retainedViewModel.result;
        this.retainedHolder = taskResult;
        // The holder comes from a view model store, so a value that is still present is reused
        // instead of rebuilt.
        if (taskResult.value == null) {
            taskResult.value = createRetainedValue();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TaskResult taskResult = this.retainedHolder;
        if (taskResult != null) {
            // The value is cleared on every destroy, so the next onCreate builds a new one.
            taskResult.value = null;
        }
    }
}
