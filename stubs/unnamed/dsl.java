// Stand-in for the coroutine library's debug switch.
package unnamed;

public final class dsl {
    public static boolean a_2;

    private dsl() {}
}
