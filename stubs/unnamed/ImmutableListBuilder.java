// Stand-in for the list library's immutable list builder (also under the names ItemListBuilder, ListBuilder, cma).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ImmutableListBuilder<E> {
    private final ArrayList<Object> items;

    public ImmutableListBuilder() {
        this(4);
    }

    public ImmutableListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    /**
     * Unlike the list library's builder, which throws on a null element, add and addAll accept
     * nulls here.
     */
    public ImmutableListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public ImmutableListBuilder<E> g(E item) {
        return add(item);
    }

    public ImmutableListBuilder<E> addAll(Collection<? extends E> more) {
        items.addAll(more);
        return this;
    }

    public ItemList<E> build() {
        return new ItemList<E>(items.toArray());
    }

    public ItemList<E> f() {
        return build();
    }
}
