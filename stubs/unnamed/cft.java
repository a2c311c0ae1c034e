// Stand-in for the design library's auto-complete text field.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class cft extends ff {
    public cft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
