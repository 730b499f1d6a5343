package unnamed;

/** Stands in for a renamed Compose runtime holder: n mutableStateOf, q rememberSaveable. */
public final class yv1 {
    public static gw1 n(Object value) {
        return new gw1(value);
    }

    public static Object q(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return ComposeSupport.rememberSaveable(inputs, saver, init, composer, changed);
    }
}
