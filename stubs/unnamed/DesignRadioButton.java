// Stand-in for the design library's radio button.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class DesignRadioButton extends CompatRadioButton {
    public DesignRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
