// Stand-in for the protocol-buffer runtime's list that can be made immutable.
package unnamed;

import java.util.List;

public interface FreezableList extends List {
    void makeImmutable();

    boolean isMutable();
}
