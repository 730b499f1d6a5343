package unnamed;

/** Stands in for Compose's SolidColor brush. */
public final class ColorWrapper {
    public final long color;

    public ColorWrapper(long color) {
        this.color = color;
    }
}
