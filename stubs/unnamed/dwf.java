// Stand-in for the coroutine library's main dispatcher context.
package unnamed;

public final class dwf implements CoroutineContext {
    public static final dwf a = new dwf();

    private dwf() {}

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return this;
    }
}
