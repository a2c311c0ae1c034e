// Stand-in for the desugaring library's Objects; a() is the null check with a name.
package j$.util;

public final class Objects {
    private Objects() {}

    public static Object a(Object value, String name) {
        return java.util.Objects.requireNonNull(value, name);
    }
}
