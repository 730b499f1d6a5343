package unnamed;

/** Stands in for an unidentified Compose value made from a long (DefaultStateSupplier kind 1); it holds the long. */
public final class gg2 {
    public final long value;

    public gg2(long value) {
        this.value = value;
    }
}
