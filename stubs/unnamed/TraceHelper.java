// Stand-in for the input library's trace helper: the platform's trace sections.
package unnamed;

import android.os.Trace;

public final class TraceHelper {
  private TraceHelper() {}

  public static void beginSection(String name) {
    Trace.beginSection(name);
  }
}
