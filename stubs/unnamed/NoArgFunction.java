// Stand-in for the Kotlin no-argument function type (Function0).
package unnamed;

public interface NoArgFunction {
    Object a();
}
