// Stand-in for the compatibility library's button.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class fh extends Button {
    public fh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
