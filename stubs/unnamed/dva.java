// Stand-in for the coroutine library's callback flow: its block, context and buffer.
package unnamed;

public final class dva {
    public final Object a;
    public final CoroutineContext b;
    public final int c;

    public dva(Object block, CoroutineContext context, int capacity) {
        this.a = block;
        this.b = context;
        this.c = capacity;
    }
}
