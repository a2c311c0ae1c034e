// Stand-in for the dependency-injection runtime's interface of an object that makes its generated component.
package unnamed;

public interface dkb {
  Object a();
}
