package unnamed;

/** Stands in for Compose UI's LocalContext. */
public final class ContextLocal {
    public static final na0 localContext = new na0(null, (byte) 1);
}
