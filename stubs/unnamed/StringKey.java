// Stand-in for the key of a stored string value.
package unnamed;

public final class StringKey extends Key {
    public StringKey(String name) {
        super(name);
    }
}
