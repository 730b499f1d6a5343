package unnamed;

/** Stands in for an unidentified shared Compose value (DefaultStateSupplier kind 9): a is the one instance. */
public final class w43 {
    public static final w43 a = new w43();

    private w43() {
    }
}
