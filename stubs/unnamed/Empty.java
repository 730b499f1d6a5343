package unnamed;

/** Stands in for a holder of Compose's Composer.Empty (see EmptyValue). */
public final class Empty {
    public static final EmptyValue INSTANCE = EmptyValue.INSTANCE;
}
