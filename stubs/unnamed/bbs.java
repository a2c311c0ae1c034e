// Stand-in for the host logging client's event verifier; events are tagged with it and not checked here.
package unnamed;

import android.content.Context;

public final class bbs {
    private bbs() {}

    public static bbs a(Context context, bbe source) {
        return new bbs();
    }
}
