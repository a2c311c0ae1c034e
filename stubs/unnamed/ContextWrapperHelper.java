// Stand-in for the design library's theme overlay wrapper: no overlay here, the context is returned as it is.
package unnamed;

import android.content.Context;

public final class ContextWrapperHelper {
  private ContextWrapperHelper() {}

  public static Context wrap(Context context) {
    return context;
  }
}
