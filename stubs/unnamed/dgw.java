// Stand-in for the message library's repeated field interface: c() tells whether the list may be written.
package unnamed;

import java.util.List;

public interface dgw<E> extends List<E> {
    boolean c();
}
