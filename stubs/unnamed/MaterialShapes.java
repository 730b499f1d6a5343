package unnamed;

/** Stands in for Material3's Shapes: c is the medium shape. */
public final class MaterialShapes {
    public final RoundedShape c = new RoundedShape(12.0f);
}
