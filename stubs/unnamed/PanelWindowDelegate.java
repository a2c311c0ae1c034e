// Stand-in for the compatibility library's window delegate as its panel's content sees it.
package unnamed;

import android.view.KeyEvent;

public interface PanelWindowDelegate {
    boolean dispatchKeyEvent(KeyEvent event);

    /** The state of the panel of the given feature. */
    Object getPanelState(int featureId);

    void closePanel(Object panelState, boolean closeMenu);
}
