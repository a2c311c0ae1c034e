// Stand-in for the design library's shape drawable: fills its bounds with the model's shape
// (rounded corners, then the bottom edge).
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapeModelDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShapeModel shapeModel;

    public ShapeModelDrawable(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        // The fill is a fixed grey here; the design library's shape drawable takes its fill from
        // setFillColor.
        paint.setColor(0xFF444444);
    }

    public ShapeModel getShapeModel() {
        return shapeModel;
    }

    public void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        Path path = new Path();
        path.addRoundRect(bounds, shapeModel.cornerSize, shapeModel.cornerSize, Path.Direction.CW);
        if (shapeModel.edge != null) {
            shapeModel.edge.addTo(path, bounds, bounds.centerX());
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
