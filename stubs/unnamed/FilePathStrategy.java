// Stand-in for the file provider's path strategy (the support library FileProvider's simple path strategy): an authority and its named roots.
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class FilePathStrategy {
    public final Object authority;
    public final Object roots = new HashMap<String, File>();

    public FilePathStrategy(String authority) {
        this.authority = authority;
    }

    /** Whether the canonical file path lies inside the root path. */
    public static boolean isUnderRoot(String filePath, String rootPath) {
        return filePath.equals(rootPath)
                || filePath.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
}
