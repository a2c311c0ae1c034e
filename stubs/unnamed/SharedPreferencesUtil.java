// Stand-in for the flag library's helpers; buildUri names the flag provider's URI for a package.
package unnamed;

import android.net.Uri;

public final class SharedPreferencesUtil {
    private SharedPreferencesUtil() {}

    public static Uri buildUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
