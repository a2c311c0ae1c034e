// Stand-in for the desugaring library's object stream (a type only here).
package j$.util.stream;

public interface Stream {
}
