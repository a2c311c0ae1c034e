// Stand-in for the message library's string list that keeps strings or their bytes.
package unnamed;

import java.util.List;

public interface LazyStringCollection extends List {
    List getUnderlyingElements();

    void addByteString(ByteData bytes);
}
