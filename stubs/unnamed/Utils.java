// Stand-in for the services-library Objects helper; codes() the codes of a three-value enum.
package unnamed;

import java.util.Objects;

public final class Utils {
    private Utils() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int[] codes() {
        return new int[] {1, 2, 3};
    }
}
