// Stand-in for the fragment library's fragment manager as a store of fragments' saved states.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FragmentStateStore {
    public final List records = new ArrayList();

    public void addRecord(FragmentSavedState state) {
        records.add(state);
    }

    public void removeRecord(FragmentSavedState state) {
        records.remove(state);
    }
}
