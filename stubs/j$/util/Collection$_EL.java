// Stand-in for the desugaring library's Collection helper: Java's own default methods.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    private Collection$_EL() {}

    public static Stream stream(Collection collection) {
        return collection.stream();
    }
}
