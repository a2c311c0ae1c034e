// Stand-in for the coroutine library's exception-recovery constants, under its shortened name.
package unnamed;

public final class dvu {
    public static final int a = 0;

    private dvu() {}
}
