// Stand-in for the compat library's AppCompatEditText: the platform EditText.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Unlike AppCompatEditText, which supports background tinting through its compat helpers, this
 * stub adds no tinting to the platform EditText.
 */
public class EditTextBase extends EditText {
  public EditTextBase(Context context) {
    super(context);
  }

  public EditTextBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
