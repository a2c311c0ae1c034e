// Stand-in for the compatibility library's radio button.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CompatRadioButton extends RadioButton {
    public CompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
