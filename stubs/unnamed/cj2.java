package unnamed;

/** Stands in for Material3's LocalShapes. */
public final class cj2 {
    public static final na0 a = new na0((kotlin.jvm.functions.Function0) bj2::new, (byte) 0);
}
