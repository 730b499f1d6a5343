package unnamed;

/** Stands in for Compose's Dp as a boxed value (a size in dp). */
public final class SizeSpec {
    public final float dp;

    public SizeSpec(float dp) {
        this.dp = dp;
    }
}
