// Stand-in for the support library's ResourcesCompat.getFont: the font resource, or the default typeface when it cannot be loaded.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class FallbackFonts {
    public static Typeface getFont(Context context, int fontRes) {
        try {
            return context.getResources().getFont(fontRes);
        } catch (Resources.NotFoundException e) {
            return Typeface.DEFAULT;
        }
    }
}
