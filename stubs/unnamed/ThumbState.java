package unnamed;

/** Stands in for Compose's BorderStroke: a width and a brush. */
public final class ThumbState {
    public final float position;
    public final ColorWrapper colorWrapper;

    public ThumbState(float position, ColorWrapper colorWrapper) {
        this.position = position;
        this.colorWrapper = colorWrapper;
    }
}
