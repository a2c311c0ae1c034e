// Stand-in for the flag library's cached flag value.
package unnamed;

public final class CachedValue {
    public final Object value;

    public CachedValue(Object value) {
        this.value = value;
    }
}
