// Stand-in for the desugaring library's base stream (a type only here).
package j$.util.stream;

public interface BaseStream {
}
