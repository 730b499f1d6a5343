package unnamed;

/** Stands in for Compose UI's platform locals (LocalResources, the host view). */
public final class PlatformLocals {
    public static final na0 localResources = new na0(null, (byte) 2);
    public static final na0 localView = new na0(null, (byte) 3);
}
