// Stand-in for the emoji library's loader of emoji group ids.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {
    private ResourceLoader() {}

    /** How many groups there are. */
    public static int getCount() {
        return EmojiCatalog.ENTRIES.size();
    }

    /** The ids of the first count groups, in order. */
    public static List loadIds(Context context, int count) {
        List ids = new ArrayList();
        for (int id = 0; id < count; id++) {
            ids.add(id);
        }
        return ids;
    }
}
