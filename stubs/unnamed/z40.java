package unnamed;

/** Stands in for Compose's Density (renamed): pixels per dp. */
public final class z40 {
    public final float density;

    public z40(float density) {
        this.density = density;
    }
}
