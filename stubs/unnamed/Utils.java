// Stand-in for the Play-services Objects helper.
package unnamed;

import java.util.Objects;

public final class Utils {
    private Utils() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
