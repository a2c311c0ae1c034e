// Stand-in for a merged support-library class: the coordinator layout's Behavior (with the hook for a
// dependency's change, i) and core's map-to-PersistableBundle helper (the string values the provider passes).
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Map;

public class mp extends LayoutBehavior {
    public mp() {}

    public mp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called when a view the child depends on has changed. */
    public void i(CoordinatorLayout parent, View child, View dependency) {
    }

    public static PersistableBundle I(Map map) {
        PersistableBundle bundle = new PersistableBundle(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            bundle.putString((String) e.getKey(), (String) e.getValue());
        }
        return bundle;
    }
}
