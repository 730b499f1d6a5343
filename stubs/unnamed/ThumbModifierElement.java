package unnamed;

/** Stands in for Compose's border modifier: width, brush and shape (rides along the chain unread). */
public final class ThumbModifierElement implements Modifier {
    public final float width;
    public final ColorWrapper brush;
    public final Shape shape;

    public ThumbModifierElement(float width, ColorWrapper brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
