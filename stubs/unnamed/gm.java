// Stand-in for the compatibility library's text view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class gm extends TextView {
    public gm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
