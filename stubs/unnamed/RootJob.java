// Stand-in for the coroutine library's supervisor job.
package unnamed;

public final class RootJob {
}
