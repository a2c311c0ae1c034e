// Stand-in for the flag library's helpers; buildUri names the package whose flags a store holds (no flag
// provider serves it on this host), getString reads a value that the app stored in its default preferences.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class SharedPreferencesUtil {
    private SharedPreferencesUtil() {}

    public static Uri buildUri(String packageName) {
        return Uri.fromParts("package", packageName, null);
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(key, null);
    }
}
