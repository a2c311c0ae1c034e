// Stand-in for the Kotlin runtime's two-argument function type.
package unnamed;

public interface TwoArgFunction {
    Object a(Object first, Object second);
}
