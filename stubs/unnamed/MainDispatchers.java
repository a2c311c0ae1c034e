// Stand-in for the coroutine library's dispatchers holder.
package unnamed;

public final class MainDispatchers {
    public static final MainDispatcher main = new MainDispatcher();

    private MainDispatchers() {}
}
