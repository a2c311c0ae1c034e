// Stand-in for the design library's check box.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class cbp extends fi {
    public cbp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
