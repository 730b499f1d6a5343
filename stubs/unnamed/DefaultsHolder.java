package unnamed;

/** Stands in for a holder of Compose's Composer.Empty (see EmptyValue). */
public final class DefaultsHolder {
    public static final EmptyValue EMPTY = EmptyValue.INSTANCE;
}
