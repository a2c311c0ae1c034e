// Stand-in for the coroutine library's Continuation.
package unnamed;

public interface Continuation {
}
