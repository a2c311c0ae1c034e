// Stand-in for the app-compat library's drawable utilities: readies a drawable for its view.
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableSupport {
    public static final Rect sharedRect = new Rect();

    private DrawableSupport() {}

    /** Makes the drawable's current state take effect. */
    public static void prepare(Drawable drawable) {
        if (drawable.isStateful()) {
            drawable.setState(drawable.getState());
        }
    }
}
