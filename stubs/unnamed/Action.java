// Stand-in for an action that returns a value.
package unnamed;

public interface Action {
    Object run();
}
