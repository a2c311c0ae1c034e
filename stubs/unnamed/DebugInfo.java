// Stand-in: the flag library's URI helper under another name; hands on to SharedPreferencesUtil.
package unnamed;

import android.net.Uri;

public final class DebugInfo {
    private DebugInfo() {}

    public static Uri log1p(String packageName) {
        return SharedPreferencesUtil.buildUri(packageName);
    }
}
