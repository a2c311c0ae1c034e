// Stand-in for the emoji picker library's recently used items, most recent first.
package unnamed;

import java.util.Collection;

public final class RecentItems {
    public final Collection items;

    public RecentItems(Collection items) {
        this.items = items;
    }
}
