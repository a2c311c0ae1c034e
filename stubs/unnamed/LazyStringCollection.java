// Stand-in for the protocol-buffer runtime's string list that keeps strings or their bytes.
package unnamed;

import java.util.List;

public interface LazyStringCollection extends List {
    List getUnderlyingElements();

    void addByteString();
}
