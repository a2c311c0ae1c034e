// Stand-in for the list library's preconditions: a null reference throws with the message.
package unnamed;

public final class Checks {
  private Checks() {}

  public static Object checkNotNull(Object reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }
}
