// Stand-in for the list library's immutable list builder that refuses nulls: add, addAll, build.
package unnamed;

import java.util.ArrayList;

public final class NonNullListBuilder {
    private final ArrayList items = new ArrayList();

    public NonNullListBuilder add(Object item) {
        items.add(java.util.Objects.requireNonNull(item));
        return this;
    }

    public NonNullListBuilder addAll(Iterable more) {
        for (Object item : more) {
            add(item);
        }
        return this;
    }

    public ItemList build() {
        return FixedList.copyOf(items);
    }
}
