package unnamed;

/** u43.a (LocalTypography) under the name ComposeEmailContent uses. */
public final class TypeLocals {
    public static final na0 current = u43.a;
}
