// Stand-in for the desugaring library's long-to-long stream operation (a type only here).
package j$.util.stream;

public interface d0 {
}
