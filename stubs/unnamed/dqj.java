// Stand-in for Kotlin's Intrinsics (late-init check, equality), under its shortened name.
package unnamed;

import java.util.Objects;

public final class dqj {
    private dqj() {}

    /** A late-initialised property read before it was set. */
    public static void a(String propertyName) {
        EqualityUtil.throwUninitialized(propertyName);
    }

    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
