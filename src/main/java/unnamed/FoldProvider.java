package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners whether the device is folded: it has more than one display and the window
 * has the narrow aspect of the outer screen. Checked again on each configuration change.
 */
public final class FoldProvider {
    private final Context context;
    private final List<FoldStateListener> listeners = new ArrayList<>();
    private boolean folded;

    public FoldProvider(Context context) {
        this.context = context;
        this.folded = isFolded();
    }

    public void addListener(FoldStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FoldStateListener listener) {
        listeners.remove(listener);
    }

    public void onConfigurationChanged(Configuration configuration) {
        boolean nowFolded = isFolded();
        if (nowFolded != folded) {
            folded = nowFolded;
            for (FoldStateListener listener : new ArrayList<>(listeners)) {
                listener.onSurfaceVisibilityChanged(nowFolded);
            }
        }
    }

    private boolean isFolded() {
        if (context.getSystemService(DisplayManager.class).getDisplays().length <= 1) {
            return false;
        }
        android.graphics.Rect bounds = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return ScreenAspectChecker.isNarrowAspect(new Size(bounds.width(), bounds.height()));
    }
}
