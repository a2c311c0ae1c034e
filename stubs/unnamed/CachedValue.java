// Stand-in for a value kept in a key-value cache.
package unnamed;

public class CachedValue {
    public final Object value;

    public CachedValue(Object value) {
        this.value = value;
    }
}
