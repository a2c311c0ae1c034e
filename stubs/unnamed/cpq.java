// Stand-in for the immutable collection type of the emoji catalog's entries.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class cpq extends AbstractSet<Object> {
    private final Set<Object> items;

    public cpq(Set<Object> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
