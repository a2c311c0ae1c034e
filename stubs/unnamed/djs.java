// Stand-in for the dependency-injection runtime's retained view model that holds the saved-state holder.
package unnamed;

public final class djs {
  public final SavedStateHolder a = new SavedStateHolder();
}
