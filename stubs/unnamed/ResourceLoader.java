// Stand-in for library statics: the emoji group ids of the emoji library, and a themed drawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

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

    /** The drawable resource, themed by the context. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
