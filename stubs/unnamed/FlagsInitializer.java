// Stand-in for the flag library's one-time set-up with the application context.
package unnamed;

import android.content.Context;

public final class FlagsInitializer {
    public static volatile Context context;

    private FlagsInitializer() {}

    public static void initialize(Context appContext) {
        if (context == null) {
            context = appContext;
        }
    }
}
