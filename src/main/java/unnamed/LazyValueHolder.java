/*
 * Exposes, as a Supplier, the value of a LazyHolder wrapping a ServiceContainer built on this
 * activity.
 */
package unnamed;

public class LazyValueHolder extends BaseActivity implements Supplier {
  private final LazyHolder holder;

  public boolean enabled = false;

  public LazyValueHolder() {
    holder = new LazyHolder(new ServiceContainer(this));
  }

  @Override
  public final Object getValue() {
    return holder.get();
  }
}
