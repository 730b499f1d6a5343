package unnamed;

/** Stands in for a holder of Compose's Composer.Empty (see EmptyValue). */
public final class dw {
    public static final EmptyValue a = EmptyValue.INSTANCE;
}
