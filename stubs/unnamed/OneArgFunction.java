// Stand-in for the Kotlin one-argument function type (Function1).
package unnamed;

public interface OneArgFunction {
    Object a(Object argument);
}
