// Stand-in for the list library's immutable list builder: g adds one, h adds all, f builds.
package unnamed;

import java.util.ArrayList;

public final class cog {
    private final ArrayList items = new ArrayList();

    public cog g(Object item) {
        items.add(java.util.Objects.requireNonNull(item));
        return this;
    }

    public cog h(Iterable more) {
        for (Object item : more) {
            g(item);
        }
        return this;
    }

    public ItemList f() {
        return FixedList.copyOf(items);
    }
}
