// Stand-in for the list library's immutable list copy under the name whose copy is m.
package unnamed;

import java.util.Collection;

public final class cne {
    private cne() {}

    public static ItemList m(Collection items) {
        return ItemList.fromList(items);
    }
}
