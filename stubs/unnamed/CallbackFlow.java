// Stand-in for the coroutine library's callback flow: its block, context and buffer.
package unnamed;

public final class CallbackFlow {
    public final Object block;
    public final CoroutineContext context;
    public final int capacity;

    public CallbackFlow(Object block, CoroutineContext context, int capacity) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
    }
}
