package unnamed;

/** Stands in for Material3's LocalContentColor (its value is a Typography). */
public final class LocalTextStyle {
    public static final na0 INSTANCE = new na0((kotlin.jvm.functions.Function0) Typography::new, (byte) 0);
}
