package unnamed;

/** Stands in for Compose's Shape: a rounded rectangle by corner radius in dp (half the size or more is a circle). */
public class l92 implements Shape {
    public final float cornerRadius;

    public l92(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
