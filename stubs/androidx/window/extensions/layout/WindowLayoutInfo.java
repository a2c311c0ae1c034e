// Stand-in for the window extension's layout info: the display features of a window.
package androidx.window.extensions.layout;

import java.util.ArrayList;
import java.util.List;

public final class WindowLayoutInfo {
    private final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = new ArrayList(displayFeatures);
    }

    public List getDisplayFeatures() {
        return displayFeatures;
    }
}
