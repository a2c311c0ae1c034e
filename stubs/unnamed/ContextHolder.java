// Stand-in for the input library's process-wide context holder: the first activity's application context.
package unnamed;

import android.content.Context;

public final class ContextHolder {
  public static volatile ContextHolder instance;
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context.getApplicationContext();
  }
}
