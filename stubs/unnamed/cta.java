// Stand-in for library statics; getEntryPoint is the dependency-injection runtime's entry-point lookup on the application,
// submitAsync and cancelledFuture are futures helpers, checkState a state check.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class cta {
    private cta() {}

    /** The application's component, cast to the entry point asked for. */
    public static Object getEntryPoint(Context context, Class entryPoint) {
        Object application = context.getApplicationContext();
        if (!(application instanceof Supplier)) {
            throw new IllegalStateException(
                    "The application " + (application == null ? null : application.getClass())
                            + " holds no component");
        }
        return entryPoint.cast(((Supplier) application).getComponent());
    }

    /** Runs callable on executor; the returned future follows the future it returns. */
    public static ListeningFuture submitAsync(cwx callable, Executor executor) {
        SettableFuture result = new SettableFuture();
        executor.execute(() -> {
            if (result.isDone()) {
                return;
            }
            try {
                result.e(callable.a());
            } catch (Throwable t) {
                result.d(t);
            }
        });
        return result;
    }

    /** A future that is already cancelled. */
    public static ListeningFuture cancelledFuture() {
        SettableFuture result = new SettableFuture();
        result.cancel(false);
        return result;
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
