// Stand-in for the design library's shape appearance builder: the corner size and bottom edge of a shape.
package unnamed;

public class ShapeBuilder {
  float cornerSize;
  public EdgeShape edge;

  public ShapeBuilder() {}

  /** A builder that starts from a model's values. */
  public ShapeBuilder(ShapeModel model) {
    cornerSize = model.cornerSize;
    edge = model.edge;
  }

  public ShapeBuilder setCornerSize(float size) {
    cornerSize = size;
    return this;
  }
}
