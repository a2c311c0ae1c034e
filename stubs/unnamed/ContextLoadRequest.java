// Stand-in for the emoji compatibility library's request that loads emoji data for a context.
package unnamed;

import android.content.Context;

public final class ContextLoadRequest extends LoadRequest {
  public final Context context;

  public ContextLoadRequest(Context context, LoaderCallback callback) {
    super(callback);
    this.context = context;
  }
}
