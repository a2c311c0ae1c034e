// Stand-in for the coroutine library's FlowCollector.
package unnamed;

public interface dvc {
}
