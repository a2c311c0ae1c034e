// Stand-in for the compatibility library's frame layout that holds a window's content.
package android.support.v7.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentFrameLayout extends FrameLayout {
    public ContentFrameLayout(Context context) {
        super(context);
    }
}
