// Stand-in for the design library's edge treatment: what a shape's bottom edge adds to its outline.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class EdgeShape {
    /** Adds this edge's outline along the bottom of bounds, centred at centerX; a plain edge adds nothing. */
    public void addTo(Path path, RectF bounds, float centerX) {
    }
}
