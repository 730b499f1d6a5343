package unnamed;

/** Stands in for Material3's LocalColorScheme (PaletteLocals names the same local). */
public final class LocalColorScheme {
    public static final na0 a = new na0((kotlin.jvm.functions.Function0) br::new, (byte) 0);
}
