// Stand-in for the message library's repeated field interface: isModifiable() tells whether the list may be written.
package unnamed;

import java.util.List;

public interface RepeatedField<E> extends List<E> {
    boolean isModifiable();
}
