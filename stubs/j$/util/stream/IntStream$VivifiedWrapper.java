// Stand-in for the desugaring library's stream wrapper: on this platform the stream is already the one wanted.
package j$.util.stream;

public final class IntStream$VivifiedWrapper {
  private IntStream$VivifiedWrapper() {}

  public static java.util.stream.IntStream convert(java.util.stream.IntStream stream) {
    return stream;
  }
}
