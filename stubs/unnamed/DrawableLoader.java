// Stand-in for the compatibility library's drawable loader: the framework's own.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {}

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
