package unnamed;

/** Stands in for Material3's textFieldBackground modifier: a shape filled with a produced colour. */
public final class ShapeProvider {
    public final Shape shape;
    public final PropertyAdapter color;

    public ShapeProvider(Shape shape, PropertyAdapter color, byte kind) {
        this.shape = shape;
        this.color = color;
    }
}
