// Stand-in for a named key of a stored value (ItemViewUtils.newKey hands one out).
package unnamed;

public abstract class Key {
    public final String name;

    protected Key(String name) {
        this.name = name;
    }
}
