package unnamed;

/** Stands in for Compose's Density (renamed): pixels per dp. */
public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }
}
