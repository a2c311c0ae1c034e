// Stand-in for the dependency-injection runtime's interface of a component that can be reset.
package unnamed;

public interface ResettableComponent {
    void reset();
}
