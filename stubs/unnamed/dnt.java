// Stand-in for the Kotlin standard library's array-backed collection.
package unnamed;

public final class dnt extends java.util.AbstractList<Object> {
    private final Object[] values;

    public dnt(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
