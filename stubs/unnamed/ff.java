// Stand-in for the compatibility library's auto-complete text field.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class ff extends AutoCompleteTextView {
    public ff(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
