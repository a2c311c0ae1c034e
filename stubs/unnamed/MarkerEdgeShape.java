// Stand-in for the design library's marker edge: a pointer below the shape (a half square of the size).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class MarkerEdgeShape extends EdgeShape {
    private final float size;

    public MarkerEdgeShape(float size) {
        this.size = size;
    }

    @Override
    public void addTo(Path path, RectF bounds, float centerX) {
        path.moveTo(centerX - size, bounds.bottom);
        path.lineTo(centerX, bounds.bottom + size);
        path.lineTo(centerX + size, bounds.bottom);
        path.close();
    }
}
