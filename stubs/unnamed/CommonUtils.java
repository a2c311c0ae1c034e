// Stand-in for library statics; getEntryPoint is the dependency-injection runtime's entry-point lookup.
package unnamed;

import android.content.Context;

public final class CommonUtils {
    private CommonUtils() {}

    public static Object getEntryPoint(Context context, Class entryPoint) {
        return cta.W(context, entryPoint);
    }
}
