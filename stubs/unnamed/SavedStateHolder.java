// Stand-in for the dependency-injection runtime's saved-state holder: the creation extras of one create-destroy cycle.
package unnamed;

public final class SavedStateHolder {
  public wq a;
  public final boolean b = true;
  public String c;
}
