// Stand-in for the activity library's ComponentActivity: an activity that tells its
// context-available listeners before onCreate, hands Back to a dispatcher and reports its
// lifecycle to observers.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class y extends Activity {
  private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
  final List<Runnable> onDestroyActions = new ArrayList<>();
  private final BackDispatcher backDispatcher = new BackDispatcher(() -> super.onBackPressed());
  private Context availableContext;

  /** Adds a listener told when the context is available (at once if it already is). */
  public final void i(OnContextAvailableListener listener) {
    if (availableContext != null) {
      listener.onContextAvailable(availableContext);
    }
    contextListeners.add(listener);
  }

  public final BackDispatcher getOnBackPressedDispatcher() {
    return backDispatcher;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    availableContext = this;
    for (OnContextAvailableListener listener : new ArrayList<>(contextListeners)) {
      listener.onContextAvailable(this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onBackPressed() {
    backDispatcher.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    for (Runnable action : new ArrayList<>(onDestroyActions)) {
      action.run();
    }
    onDestroyActions.clear();
    availableContext = null;
  }
}
