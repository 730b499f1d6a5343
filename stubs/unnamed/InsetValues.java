package unnamed;

/** Stands in for foundation's PaddingValues: the space a Scaffold's bars take around its content. */
public final class InsetValues implements InsetPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
