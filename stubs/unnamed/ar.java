// Stand-in for the fragment library's fragment manager: the back stack (b), the record being
// popped (d), the back-stack listeners (h) and the host (a_2).
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ar {
    public Object a_2;
    public final ArrayList b = new ArrayList();
    public h d;
    public final ArrayList h = new ArrayList();

    /** Whether messages of this level are logged. */
    public static boolean S(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** The fragments that the record's operations act on. */
    public static Set X(h record) {
        Set fragments = new LinkedHashSet();
        for (Object op : record.d) {
            v fragment = ((ax) op).b;
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /** Pops the top record of the back stack into records; false when the stack is empty. */
    public boolean ad(ArrayList records, ArrayList isPop) {
        if (b.isEmpty()) {
            return false;
        }
        records.add(b.remove(b.size() - 1));
        isPop.add(Boolean.TRUE);
        return true;
    }
}
