package unnamed;

/** Stands in for Compose's SolidColor brush; im2 is the same under its short name. */
public class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
