// Stand-in for the desugaring library's Function default-method helpers: Java's own.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {}

    public static Function $default$andThen(Function first, Function after) {
        return input -> after.apply(first.apply(input));
    }

    public static Function $default$compose(Function first, Function before) {
        return input -> first.apply(before.apply(input));
    }
}
