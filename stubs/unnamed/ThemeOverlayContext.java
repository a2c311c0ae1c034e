// Stand-in for the compatibility library's context that wraps another with a theme (its id kept).
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeOverlayContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
