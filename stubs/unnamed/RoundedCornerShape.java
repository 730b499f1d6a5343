package unnamed;

/** Stands in for Compose's RoundedCornerShape: a is CircleShape, a(radius) a rounded rectangle. */
public final class RoundedCornerShape {
    public static final l92 a = new l92(Float.MAX_VALUE);

    public static l92 a(float radius) {
        return new l92(radius);
    }
}
