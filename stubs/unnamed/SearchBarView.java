// Stand-in for the design library's search bar.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchBarView extends FrameLayout {
    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
