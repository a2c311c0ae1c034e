// Stand-in for the metrics library's start-up hook: starts each named start-up listener once.
package unnamed;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StartupListenersHook implements ComponentHandler {
    final Application application;
    private final Map listeners;

    public StartupListenersHook(Application application, Map listeners) {
        this.application = application;
        this.listeners = listeners;
    }

    @Override
    public void initialize() {
        List started = new ArrayList();
        for (Object entry : listeners.entrySet()) {
            Map.Entry named = (Map.Entry) entry;
            Object listener = ((DependencyProvider) named.getValue()).get();
            if (listener instanceof StartupListener) {
                ((StartupListener) listener).onApplicationStartup();
                started.add(named.getKey());
            }
        }
        Log.i("StartupHooks", "start-up listeners ran: " + started);
    }
}
