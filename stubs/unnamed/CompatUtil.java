// Stand-in for the core library's Bundle helper: a parcelable read with its class.
package unnamed;

import android.os.Bundle;

public final class CompatUtil {
    private CompatUtil() {}

    public static Object getParcelable(Bundle bundle, String key, Class type) {
        return bundle.getParcelable(key, type);
    }
}
