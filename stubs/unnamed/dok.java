// Stand-in for the coroutine library's empty context.
package unnamed;

public final class dok implements CoroutineContext {
    public static final dok a = new dok();

    private dok() {}

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return other;
    }
}
