// Stand-in for the design library's snackbar view; anchorView is the view it sits above, if any.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SnackbarView extends FrameLayout {
    public View anchorView;

    public SnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
