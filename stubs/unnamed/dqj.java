// Stand-in for the Kotlin runtime's intrinsics under its short name: a = uninitialized property, b = equality.
package unnamed;

public final class dqj {
    private dqj() {}

    public static void a(String name) {
        EqualityUtil.throwUninitialized(name);
    }

    public static boolean b(Object a, Object b) {
        return EqualityUtil.areEqual(a, b);
    }
}
