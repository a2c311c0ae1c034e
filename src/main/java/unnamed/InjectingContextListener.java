/*
 * Injects the customization screen's dependencies through a newly created session as soon as the
 * activity has a context.
 */
package unnamed;

import android.content.Context;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** Injects an activity once its context is available (kind 3: the customization screen). */
public final class InjectingContextListener implements OnContextAvailableListener {
  private final Object target;
  private final int kind;

  public InjectingContextListener(Object target, int kind, Object unused) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InjectableActivity activity = (InjectableActivity) target;
    // The injected flag makes a repeated context callback do nothing, so the activity is injected
    // at most once.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ((SessionComponentSource) activity.a()).createSession().injectEmojiShareSheetActivity((EmojiShareSheetActivity) activity);
  }
}
