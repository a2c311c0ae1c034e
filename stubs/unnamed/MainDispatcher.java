// Stand-in for the coroutine library's main-thread dispatcher.
package unnamed;

public final class MainDispatcher {
    public MainDispatcher immediate() {
        return this;
    }
}
