// Stand-in for the collections library's only-element collector state: the first element and any extras.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class dam {
    public Object a;
    public final List b = new ArrayList();

    public final void add(Object element) {
        if (a == null) {
            a = element;
        } else {
            b.add(element);
        }
    }

    /** The error for more than one element. */
    public final IllegalArgumentException d(boolean overflow) {
        StringBuilder message = new StringBuilder("More than one element: ").append(a);
        for (Object extra : b) {
            message.append(", ").append(extra);
        }
        return new IllegalArgumentException(message.append(overflow ? " and more" : "").toString());
    }
}
