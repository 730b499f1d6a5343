package unnamed;

/** Stands in for Material3's Shapes: c is the medium shape. */
public final class bj2 {
    public final l92 c = new l92(12.0f);
}
