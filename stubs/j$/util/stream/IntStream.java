// Stand-in for the desugaring library's int stream (a type only here).
package j$.util.stream;

public interface IntStream {
}
