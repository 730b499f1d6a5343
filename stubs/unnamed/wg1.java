package unnamed;

/** Stands in for Compose's MeasureResult (renamed): the size and the placement block (a Function1). */
public final class wg1 {
    public final int width;
    public final int height;
    public final Object placement;

    public wg1(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}
