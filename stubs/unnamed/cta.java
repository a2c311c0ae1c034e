// Stand-in for library statics; W is the dependency-injection runtime's entry-point lookup on the application.
package unnamed;

import android.content.Context;

public final class cta {
    private cta() {}

    /** The application's component, cast to the entry point asked for. */
    public static Object W(Context context, Class entryPoint) {
        Object application = context.getApplicationContext();
        if (!(application instanceof Supplier)) {
            throw new IllegalStateException(
                    "Given component holder " + (application == null ? null : application.getClass())
                            + " does not implement " + Supplier.class);
        }
        return entryPoint.cast(((Supplier) application).getComponent());
    }
}
