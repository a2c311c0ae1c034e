// Stand-in for the collections library's immutable list builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class cnc {
    private final List items = new ArrayList();

    public final cnc i(Object item) {
        items.add(item);
        return this;
    }

    public final cnc h(Iterable more) {
        for (Object item : more) {
            items.add(item);
        }
        return this;
    }

    public final cmf f() {
        return cmf.n(items);
    }
}
