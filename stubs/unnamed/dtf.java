// Stand-in for the coroutine library's Job context key.
package unnamed;

public final class dtf {
    public static final Object c = new Object();

    private dtf() {}
}
