package unnamed;

/** Stands in for foundation's rememberLazyListState. */
public final class RangeHelpers {
    public static ListPosition rememberRange(Composer composer) {
        // Unlike Compose, not saved across recreation.
        Object state = composer.nextSlot();
        if (state == EmptyValue.INSTANCE) {
            state = new ListPosition();
            composer.writeSlot(state);
        }
        return (ListPosition) state;
    }
}
