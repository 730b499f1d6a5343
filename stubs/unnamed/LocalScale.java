package unnamed;

/** Stands in for Material3's LocalContentColor (onSurfaceVariant by default). */
public final class LocalScale {
    public static final na0 KEY = new na0((kotlin.jvm.functions.Function0) () -> new ScaleHolder(new br().s), (byte) 0);
}
