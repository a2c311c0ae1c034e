// Stand-in for the desugaring library's Consumer helper: Java's own default method.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
  private Consumer$_CC() {}

  public static Consumer $default$andThen(Consumer first, Consumer then) {
    return first.andThen(then);
  }
}
