// Stand-in for the file provider's path strategy (the support library FileProvider's simple path strategy): an authority and its named roots.
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class adi {
    public final Object a;
    public final Object b = new HashMap<String, File>();

    public adi(String authority) {
        this.a = authority;
    }

    /** Whether the canonical file path lies inside the root path. */
    public static boolean e(String filePath, String rootPath) {
        return filePath.equals(rootPath)
                || filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
}
