// Stand-in for the metrics library's crash hook: installs a default handler that hands each crash on.
package unnamed;

import android.util.Log;

import java.util.Set;

public final class CrashHandlerHook implements ComponentHandler {
    private final Set handlers;
    final DependencyProvider registry;

    public CrashHandlerHook(Set handlers, DependencyProvider registry) {
        this.handlers = handlers;
        this.registry = registry;
    }

    @Override
    public void initialize() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new ChainedHandler(handlers, previous));
        Log.i("StartupHooks", "uncaught-exception handler installed, hands on to " + previous);
    }

    /** Tells the bound handlers, then the handler that was installed before, about a crash. */
    static final class ChainedHandler implements Thread.UncaughtExceptionHandler {
        private final Set handlers;
        private final Thread.UncaughtExceptionHandler previous;

        ChainedHandler(Set handlers, Thread.UncaughtExceptionHandler previous) {
            this.handlers = handlers;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            try {
                Log.e("CrashHandlerHook", "Uncaught exception on " + thread.getName(), error);
                for (Object handler : handlers) {
                    ((Thread.UncaughtExceptionHandler) handler).uncaughtException(thread, error);
                }
            } finally {
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        }
    }
}
