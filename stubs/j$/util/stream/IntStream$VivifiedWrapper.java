// Stand-in for the desugaring library's converter of a platform IntStream: Java's own stream as it is.
package j$.util.stream;

public final class IntStream$VivifiedWrapper {
    private IntStream$VivifiedWrapper() {}

    public static java.util.stream.IntStream convert(java.util.stream.IntStream stream) {
        return stream;
    }
}
