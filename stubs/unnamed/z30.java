package unnamed;

/** Stands in for an unidentified shared Compose value (DefaultStateSupplier kind 12): a is the one instance. */
public final class z30 {
    public static final z30 a = new z30();

    private z30() {
    }
}
