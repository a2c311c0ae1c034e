// Stand-in for the compatibility library's check box.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class fi extends CheckBox {
    public fi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
