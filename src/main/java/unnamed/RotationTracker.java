package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the rotation of a view's display for its listeners (ComponentHolder entries holding a
 * RotationAware).
 */
public final class RotationTracker {
    public View view;
    public DisplayManager displayManager;
    public Handler handler;
    public DisplayManager.DisplayListener displayListener;
    public final List listeners = new ArrayList();
    public Integer lastRotation;
    public Object cachedState;
}
