package unnamed;

/** Stands in for an unidentified Compose value made from a long (DefaultStateSupplier kinds 10, 11); it holds the long. */
public final class oy0 {
    public final long value;

    public oy0(long value) {
        this.value = value;
    }
}
