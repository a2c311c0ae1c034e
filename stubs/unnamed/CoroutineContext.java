// Stand-in for the coroutine library's CoroutineContext.
package unnamed;

public interface CoroutineContext {
    Object get(Object key);

    CoroutineContext plus(CoroutineContext other);
}
