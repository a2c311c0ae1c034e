// Stand-in for the compatibility library's view inflater: the widget it makes for each framework tag
// (auto-complete text field, button, check box, radio button, text view).
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ff;
import unnamed.fh;
import unnamed.fi;
import unnamed.CompatRadioButton;
import unnamed.gm;

public class AppCompatViewInflater {
    public ff a(Context context, AttributeSet attrs) {
        return new ff(context, attrs);
    }

    public fh b(Context context, AttributeSet attrs) {
        return new fh(context, attrs);
    }

    public fi c(Context context, AttributeSet attrs) {
        return new fi(context, attrs);
    }

    public CompatRadioButton d(Context context, AttributeSet attrs) {
        return new CompatRadioButton(context, attrs);
    }

    public gm e(Context context, AttributeSet attrs) {
        return new gm(context, attrs);
    }
}
