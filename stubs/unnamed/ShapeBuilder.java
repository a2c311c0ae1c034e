// Stand-in for the design library's shape appearance builder: the corner size of a shape.
package unnamed;

public final class ShapeBuilder {
  float cornerSize;

  public ShapeBuilder setCornerSize(float size) {
    cornerSize = size;
    return this;
  }
}
