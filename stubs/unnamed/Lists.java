// Stand-in for small Kotlin standard library helpers (collections, unsigned numbers, enum entries, results).
package unnamed;

import java.util.List;

public final class Lists {
    private Lists() {}

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The unsigned value of an int, as a double. */
    public static double uintToDouble(int value) {
        return (double) (value & 0xFFFFFFFFL);
    }

    /** Enum entries: kept by the enum itself. */
    public static Object register(Object[] values) {
        return values;
    }

    /** A failed result holding the throwable. */
    public static Object createFailure(Throwable throwable) {
        return new Failure(throwable);
    }

    /** A failed result. */
    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
