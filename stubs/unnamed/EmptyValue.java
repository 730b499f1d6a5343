package unnamed;

/**
 * Stands in for Compose's Composer.Empty: the one "nothing remembered yet" object, under every
 * name the files give it (Composers.EMPTY, ComposerDefaults.empty/EMPTY, ComposeDefaults.EMPTY,
 * EmptyStates.INSTANCE, Sentinels.EMPTY, DefaultsHolder.EMPTY, dw.a, Empty.INSTANCE).
 */
public final class EmptyValue implements SharedHandle, EmptySentinel, EmptySlot, EmptyMarker, EmptyState, ve {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
