// Stand-in for the coroutine library's CoroutineContext.
package unnamed;

public interface doj {
    Object get(Object key);

    doj plus(doj other);
}
