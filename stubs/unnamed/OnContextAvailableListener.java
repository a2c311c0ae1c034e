// Stand-in for the activity library's OnContextAvailableListener: told once the activity has its context, before onCreate's work.
package unnamed;

import android.content.Context;

public interface OnContextAvailableListener {
  void onContextAvailable(Context context);
}
