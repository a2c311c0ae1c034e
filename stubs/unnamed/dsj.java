// Stand-in for the coroutine library's CoroutineScope.
package unnamed;

public interface dsj {
}
