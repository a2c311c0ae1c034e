// Stand-in for the collections library's immutable set builder: f builds the set of what was added.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class cph {
    private final Set items = new LinkedHashSet();

    public final cph g(Object item) {
        items.add(java.util.Objects.requireNonNull(item));
        return this;
    }

    public final Set f() {
        return Collections.unmodifiableSet(new LinkedHashSet(items));
    }
}
