// Stand-in for the Kotlin one-argument function type (Function1), under its shortened name.
package unnamed;

public interface dpp {
    Object a(Object argument);
}
