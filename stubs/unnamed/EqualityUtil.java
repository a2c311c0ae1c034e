// Stand-in for Kotlin's Intrinsics (equality, late-init check).
package unnamed;

import java.util.Objects;

public final class EqualityUtil {
    private EqualityUtil() {}

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A late-initialised property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
