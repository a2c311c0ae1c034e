// Stand-in for the coroutine library's cancellable handle, under its shortened name.
package unnamed;

public interface dxd {
    void c();
}
