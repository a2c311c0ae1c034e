// Stand-in for the design library's edge moved along the edge by an offset.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class OffsetEdgeShape extends EdgeShape {
    private final EdgeShape edge;
    private final float offset;

    public OffsetEdgeShape(EdgeShape edge, float offset) {
        this.edge = edge;
        this.offset = offset;
    }

    @Override
    public void addTo(Path path, RectF bounds, float centerX) {
        edge.addTo(path, bounds, centerX + offset);
    }
}
