// Stand-in for the desugaring library's spliterator types (types only here).
package j$.util;

public interface Spliterator {
    interface OfLong extends Spliterator {
    }
}
