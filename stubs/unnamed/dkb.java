// Stand-in for the dependency-injection runtime's holder of a generated component; a() gives the component.
package unnamed;

public interface dkb {
    Object a();
}
