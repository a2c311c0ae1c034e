// Stand-in for the fragment library's operation states: what each does to a fragment's view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStates {
    public static final int REMOVED = 1;
    public static final int VISIBLE = 2;
    public static final int GONE = 3;
    public static final int INVISIBLE = 4;

    private ViewStates() {}

    public static void apply(int state, View view, ViewGroup container) {
        switch (state) {
            case REMOVED:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case VISIBLE:
                if (view.getParent() == null && container != null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }
}
