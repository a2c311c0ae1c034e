// Stand-in for the logging library's pair key: two values compared together.
package unnamed;

import java.util.Objects;

public final class KeyPair {
    public final Object first;
    public final Object second;

    public KeyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPair && Objects.equals(first, ((KeyPair) other).first)
                && Objects.equals(second, ((KeyPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
