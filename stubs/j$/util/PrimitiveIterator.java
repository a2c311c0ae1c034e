// Stand-in for the desugaring library's primitive iterator types (types only here).
package j$.util;

public interface PrimitiveIterator {
    interface OfLong extends PrimitiveIterator {
    }
}
