// Stand-in for the design library's search view (a container of its field and results).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchViewContainer extends FrameLayout {
    public SearchViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
