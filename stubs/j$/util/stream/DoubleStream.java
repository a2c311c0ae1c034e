// Stand-in for the desugaring library's double stream (a type only here).
package j$.util.stream;

public interface DoubleStream {
}
