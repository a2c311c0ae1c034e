/*
 * Single-method callback through which a SurfaceControl is handed to the implementer.
 */
package unnamed;

import android.view.SurfaceControl;

public interface SurfaceControlListener {
    void attachSurfaceControl(SurfaceControl sc);
}
