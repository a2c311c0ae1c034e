// Stand-in for the design library's snackbar view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SnackbarView extends FrameLayout {
    public SnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
