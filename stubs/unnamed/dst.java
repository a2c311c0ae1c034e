// Stand-in for the coroutine library's dispatchers.
package unnamed;

public final class dst {
    public static final dsf a = new dsf();

    private dst() {}
}
