// Stand-in for the Kotlin no-argument function type (Function0), under its shortened name.
package unnamed;

public interface dpe {
    Object a();
}
