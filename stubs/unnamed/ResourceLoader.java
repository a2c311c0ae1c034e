// Stand-in for the emoji library's resource helpers: drawables, and the emoji categories' ids, of which this
// app ships none.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }

    public static int getCount() {
        return 0;
    }

    public static List<Integer> loadIds(Context context, int count) {
        return new ArrayList<>();
    }
}
