// Stand-in for the message library's list that can be made immutable.
package unnamed;

import java.util.List;

public interface FreezableList extends List {
    void makeImmutable();

    boolean isMutable();
}
