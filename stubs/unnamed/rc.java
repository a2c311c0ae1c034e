// Stand-in for the core library's WindowInsetsCompat: wraps the platform insets with the root view they came from.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class rc {
    public final WindowInsets insets;
    public rc rootInsets;
    public View rootView;

    private rc(WindowInsets insets) {
        this.insets = insets;
    }

    public static rc n(WindowInsets insets) {
        return new rc(insets);
    }

    public void q(rc root) {
        this.rootInsets = root;
    }

    public void p(View root) {
        this.rootView = root;
    }
}
