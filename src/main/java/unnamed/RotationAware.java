package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A view part that follows display rotation and, once, a reveal after the screen turns on.
 */
public abstract class RotationAware {
    public boolean finished;
    public boolean revealed;
    public final List revealCallbacks = new ArrayList();

    public abstract boolean isEnabled();

    public abstract void refresh();
}
