// Stand-in for the app-storage URI helpers: the pattern a module name must match.
package unnamed;

import java.util.regex.Pattern;

public final class StorageUris {
    public static final Pattern pattern = Pattern.compile("[a-z]+(_[a-z]+)*");

    private StorageUris() {
    }
}
