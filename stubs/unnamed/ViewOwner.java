// Stand-in for the fragment library's fragment, as an operation sees it: its view.
package unnamed;

import android.view.View;

public class ViewOwner {
    public View view;
}
