package unnamed;

import android.content.Context;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** One context-available listener for several activities; kind picks what it does. */
public final class bt implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public bt(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 3: {
                // Injects the activity once, before its own onCreate runs.
                InjectableActivity activity = (InjectableActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((EmojiShareSheetActivityInjector) activity.a())
                            .injectEmojiShareSheetActivity((EmojiShareSheetActivity) activity);
                }
                return;
            }
            default:
                return;
        }
    }
}
