package unnamed;

/** Stands in for Compose's RoundedCornerShape: a is CircleShape, a(radius) a rounded rectangle. */
public final class RoundedCornerShape {
    public static final RoundedShape a = new RoundedShape(Float.MAX_VALUE);

    public static RoundedShape a(float radius) {
        return new RoundedShape(radius);
    }
}
