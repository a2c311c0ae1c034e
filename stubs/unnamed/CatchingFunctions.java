// Stand-in for the fallback functions of the flag client: kind 1 turns a task failure into a null result.
package unnamed;

public final class CatchingFunctions implements cjh {
    private final int kind;

    public CatchingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        return null;
    }
}
