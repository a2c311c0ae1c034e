// Stand-in for the Kotlin runtime's intrinsics (null-safe equality, uninitialized-property errors) and coroutine launch.
package unnamed;

import java.util.Objects;

public final class EqualityUtil {
    private EqualityUtil() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("Property " + name + " is read before it was set");
    }

    public static void fail(String name) {
        throwUninitialized(name);
    }

    /**
     * Coroutine launch. This host has no coroutine runtime: the block is not run (it only collects
     * the fold-state flow of a foldable's window extension, which this host lacks).
     */
    public static Object launch(Object scope, Object dispatcher, Object block, int defaults) {
        return null;
    }
}
