package unnamed;

/** Stands in for Compose's Shape: a rounded rectangle by corner radius in dp (half the size or more is a circle). */
public class RoundedShape implements Shape, ShapeSpec {
    public final float cornerRadius;

    public RoundedShape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
