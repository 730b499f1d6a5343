package unnamed;

/** Stands in for Material3's LocalTypography (TypographyLocals and LocalTypography name the same local). */
public final class u43 {
    public static final na0 a = new na0(new DefaultStateSupplier((byte) 13), (byte) 0);
}
