// Stand-in for the coroutine library's suspension marker.
package unnamed;

public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
