// Stand-in for the coroutine library's callback flow: its block, context and buffer.
package unnamed;

public final class dva {
    public final Object a;
    public final doj b;
    public final int c;

    public dva(Object block, doj context, int capacity) {
        this.a = block;
        this.b = context;
        this.c = capacity;
    }
}
