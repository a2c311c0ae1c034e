// Stand-in for the desugaring library's optional double (a type only here).
package j$.util;

public final class OptionalDouble {
}
