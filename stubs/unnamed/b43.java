package unnamed;

/** Stands in for Kotlin's Triple (renamed): f, g, h. */
public final class b43 {
    public final Object f;
    public final Object g;
    public final Object h;

    public b43(Object f, Object g, Object h) {
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
