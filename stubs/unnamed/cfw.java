// Stand-in for the design library's text view.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class cfw extends gm {
    public cfw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
