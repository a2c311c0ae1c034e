// Stand-in for the design library's shape appearance model: a shape with rounded corners and,
// optionally, a shaped bottom edge.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ShapeModel {
  public final float cornerSize;
  public final EdgeShape edge;

  public ShapeModel(ShapeBuilder builder) {
    cornerSize = builder.cornerSize;
    edge = builder.edge;
  }

  /** A builder with the corner size that the style gives (android:radius), 0 if none. */
  public static ShapeBuilder builderFromStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.radius}, defStyleAttr, defStyleRes);
    ShapeBuilder builder = new ShapeBuilder().setCornerSize(values.getDimension(0, 0f));
    values.recycle();
    return builder;
  }
}
