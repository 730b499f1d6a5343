package unnamed;

/** Stands in for Material3's LocalShapes. */
public final class LocalShapes {
    public static final na0 a = new na0(new DefaultStateSupplier((byte) 4), (byte) 0);
}
