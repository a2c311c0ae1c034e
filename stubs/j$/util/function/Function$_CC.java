// Stand-in for the desugaring library's Function default-method helpers: Java's own.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {}

    public static Function $default$andThen(Function first, Function after) {
        return first.andThen(after);
    }

    public static Function $default$compose(Function first, Function before) {
        return first.compose(before);
    }
}
