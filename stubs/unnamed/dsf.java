// Stand-in for the coroutine library's dispatcher.
package unnamed;

public class dsf {
}
