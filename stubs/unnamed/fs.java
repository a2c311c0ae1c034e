// Stand-in for the compatibility library's radio button.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class fs extends RadioButton {
    public fs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
