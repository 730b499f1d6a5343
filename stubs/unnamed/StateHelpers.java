package unnamed;

/** Stands in for Compose's rememberCoroutineScope under MainActivity's name. */
public final class StateHelpers {
    public static CoroutineResult createScope(ComposeState composer) {
        return Effects.scope((Composer) composer);
    }
}
