// Stand-in for the desugaring library's converter of a platform DoubleStream: Java's own stream as it is.
package j$.util.stream;

public final class DoubleStream$VivifiedWrapper {
    private DoubleStream$VivifiedWrapper() {}

    public static java.util.stream.DoubleStream convert(java.util.stream.DoubleStream stream) {
        return stream;
    }
}
