// Stand-in for the optional-value helper: a value that may be absent.
package unnamed;

import java.util.Optional;

public final class cjn {
    private cjn() {
    }

    public static Optional<Object> f(Object value) {
        return Optional.ofNullable(value);
    }
}
