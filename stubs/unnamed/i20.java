package unnamed;

/** Stands in for a renamed Compose holder: V materialize, B rememberCoroutineScope, g LaunchedEffect. */
public final class i20 {
    public static ci1 V(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static s00 B(Composer composer) {
        return Effects.scope(composer);
    }

    public static void g(Object block, Composer composer, Object key) {
        Effects.launched(key, block, composer);
    }
}
