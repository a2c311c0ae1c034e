// Stand-in for the Kotlin runtime's one-argument function type, as a handler of a throwable.
package unnamed;

public interface ThrowableHandler {
    void handle(Throwable throwable);
}
