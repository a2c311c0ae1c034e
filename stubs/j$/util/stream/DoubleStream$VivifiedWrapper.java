// Stand-in for the desugaring library's stream wrapper: on this platform the stream is already the one wanted.
package j$.util.stream;

public final class DoubleStream$VivifiedWrapper {
  private DoubleStream$VivifiedWrapper() {}

  public static java.util.stream.DoubleStream convert(java.util.stream.DoubleStream stream) {
    return stream;
  }
}
