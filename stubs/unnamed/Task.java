// Stand-in for the Kotlin runtime's no-argument function type.
package unnamed;

public interface Task {
    Object invoke();
}
