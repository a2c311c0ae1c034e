// Stand-in for the desugaring library's Consumer default-method helper: Java's own.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {}

    public static Consumer $default$andThen(Consumer first, Consumer after) {
        return first.andThen(after);
    }
}
