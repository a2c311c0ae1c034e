// Stand-in for the desugaring library's optional long (a type only here).
package j$.util;

public final class OptionalLong {
}
