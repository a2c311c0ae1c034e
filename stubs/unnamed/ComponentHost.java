// Stand-in for a library's host of a component that refreshes when it is handed a new one.
package unnamed;

public abstract class ComponentHost {
  public Object holder;

  public abstract void refresh();
}
