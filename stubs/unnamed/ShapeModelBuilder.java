// Stand-in: the design library's shape appearance builder under another name; the same as ShapeBuilder.
package unnamed;

public final class ShapeModelBuilder extends ShapeBuilder {
    public ShapeModelBuilder(ShapeModel model) {
        super(model);
    }
}
