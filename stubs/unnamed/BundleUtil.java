// Stand-in for the core library's persistable-bundle builder: puts one value under its type.
package unnamed;

import android.os.PersistableBundle;

public final class BundleUtil {
    private BundleUtil() {}

    public static void putValue(PersistableBundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            // Arrays throw here, unlike the core library, which stores primitive and String arrays
            // too.
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else {
            throw new IllegalArgumentException("A persistable bundle cannot hold " + value.getClass().getName() + " (key " + key + ")");
        }
    }
}
