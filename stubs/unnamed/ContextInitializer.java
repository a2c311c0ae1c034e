// Stand-in: the flag library's set-up under another name; hands on to FlagsInitializer.
package unnamed;

import android.content.Context;

public final class ContextInitializer {
    private ContextInitializer() {}

    public static void initialize(Context appContext) {
        FlagsInitializer.initialize(appContext);
    }
}
