/*
 * Runs one request through the controller a. When a.b is empty it returns false. Otherwise it
 * makes the last element of a.b the current entry a.d, sets o to true on the non-null b of each
 * element in a.d.d, and returns what a.ad gives for the two lists. Afterwards, whenever a.h and
 * toList are both non-empty, every listener in a.h is notified once per distinct item drawn from
 * the records in toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class BackStackPopGenerator implements ap {
    final ar a;

    public BackStackPopGenerator(ar controller) {
        this.a = controller;
    }

    @Override
    public final boolean e(ArrayList toList, ArrayList fromList) {
        if (ar.S(2)) {
            ar controller = this.a;
            Objects.toString(controller.a_2);
        }
        boolean result;
        if (this.a.b.isEmpty()) {
            result = false;
        } else {
            ar controller = this.a;
            controller.d = (h) controller.b.get(controller.b.size() - 1);
            List ops = this.a.d.d;
            int size = ops.size();
            for (int i = 0; i < size; i++) {
                v target = ((ax) ops.get(i)).b;
                if (target != null) {
                    target.o = true;
                }
            }
            result = this.a.ad(toList, fromList);
        }
        if (!this.a.h.isEmpty() && toList.size() > 0) {
            ((Boolean) fromList.get(toList.size() - 1)).booleanValue();
            // A LinkedHashSet keeps each item once, in first-seen order, even when several records
            // yield the same one.
            Set linkedHashSet = new LinkedHashSet();
            int recordCount = toList.size();
            for (int i = 0; i < recordCount; i++) {
                linkedHashSet.addAll(ar.X((h) toList.get(i)));
            }
            List listeners = this.a.h;
            int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++) {
                ao listener = (ao) listeners.get(i);
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    v item = (v) it.next();
                    // The item itself is not passed on: each listener gets one e() call per
                    // distinct item.
                    listener.e();
                }
            }
        }
        return result;
    }
}
