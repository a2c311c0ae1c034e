/*
 * Exposes, as a Supplier, the value of a LazyHolder wrapping a ServiceContainer built on this
 * application.
 */
package unnamed;

import android.app.Application;

public class BaseApplication extends Application implements Supplier {
  private final LazyHolder holder;

  public boolean initialized = false;

  public BaseApplication() {
    holder = new LazyHolder(new ServiceContainer(this));
  }

  @Override
  public final Object getComponent() {
    return holder.get();
  }
}
