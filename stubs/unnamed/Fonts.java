// Stand-in for the core library's font loader: the font resource as a typeface.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class Fonts {
    private Fonts() {}

    public static Typeface loadTypeface(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
