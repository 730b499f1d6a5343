package unnamed;

/** Stands in for Compose helpers under ComposeEmailContent's and UiUtils' names: materialize, LaunchedEffect. */
public final class UiKit {
    /** The modifier as the node takes it (this renderer has no composed modifiers to resolve). */
    public static ci1 materialize(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        Effects.launched(key, block, composer);
    }
}
