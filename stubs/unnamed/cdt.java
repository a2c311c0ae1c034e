// Stand-in for the design library's theme check: a component refuses a theme that lacks its attribute.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class cdt {
    private cdt() {}

    /** Throws unless the context's theme sets attr; styleable names the component's attributes. */
    public static void k(Context context, int attr, int[] styleable) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[] {attr});
        boolean set = values.hasValue(0);
        values.recycle();
        if (!set) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be "
                    + "Theme.MaterialComponents (or a descendant).");
        }
    }
}
