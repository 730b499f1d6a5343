package unnamed;

/** Stands in for Compose's MeasureResult (renamed): the size and the placement block (a Function1). */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Object placement;

    public MeasureResult(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}
