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
            throw new IllegalArgumentException("The theme lacks attribute 0x" + Integer.toHexString(attr)
                    + ", which this component's style needs");
        }
    }
}
