package unnamed;

/** Stands in for Compose's LayoutWeightElement (renamed): a row's or column's share of the space left. */
public final class LayoutWeight implements ChainableModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
