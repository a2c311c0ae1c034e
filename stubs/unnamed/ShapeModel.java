// Stand-in for the design library's shape appearance model: a shape with rounded corners.
package unnamed;

public final class ShapeModel {
  public final float cornerSize;

  public ShapeModel(ShapeBuilder builder) {
    cornerSize = builder.cornerSize;
  }
}
