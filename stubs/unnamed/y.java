// Stand-in for the activity library's ComponentActivity: an activity that tells its
// context-available listeners before onCreate, hands Back to a dispatcher and reports its
// lifecycle to the observers of its values.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class y extends Activity implements HasLifecycle {
  private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
  final List<Runnable> onDestroyActions = new ArrayList<>();
  private final BackDispatcher backDispatcher = new BackDispatcher(() -> super.onBackPressed());
  private Context availableContext;
  private final EngineLifecycle lifecycle = new EngineLifecycle(this);

  @Override
  public EngineLifecycle getLifecycle() {
    return lifecycle;
  }

  /** Adds a listener told when the context is available (at once if it already is). */
  public final void i(OnContextAvailableListener listener) {
    if (availableContext != null) {
      listener.onContextAvailable(availableContext);
    }
    contextListeners.add(listener);
  }

  /** The default creation extras: the activity's intent arguments. */
  public final wq n() {
    wq extras = new wq();
    extras.a(wm.a, getIntent() != null ? getIntent().getExtras() : null);
    return extras;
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
    lifecycle.moveTo(LifecycleState.CREATED);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.moveTo(LifecycleState.STARTED);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.moveTo(LifecycleState.RESUMED);
  }

  @Override
  protected void onPause() {
    lifecycle.moveTo(LifecycleState.STARTED);
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycle.moveTo(LifecycleState.CREATED);
    super.onStop();
  }

  @Override
  public void onBackPressed() {
    backDispatcher.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    lifecycle.moveTo(LifecycleState.DESTROYED);
    super.onDestroy();
    for (Runnable action : new ArrayList<>(onDestroyActions)) {
      action.run();
    }
    onDestroyActions.clear();
    availableContext = null;
  }
}
