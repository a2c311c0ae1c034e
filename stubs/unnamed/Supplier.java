// Stand-in for the dependency-injection runtime's interface of an object that holds a generated component.
package unnamed;

public interface Supplier {
    Object getComponent();
}
