package unnamed;

/** Stands in for Compose runtime's mutableStateOf and rememberSaveable. */
public final class ComposeSupport {
    public static StateHolder mutableStateOf(Object value) {
        return new gw1(value);
    }

    /** Kept in the composition for as long as it lives; this host never recreates its activity. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposeState composer, int changed) {
        Composer c = (Composer) composer;
        Object value = c.nextSlot();
        if (value == EmptyValue.INSTANCE) {
            value = Lambdas.invoke0(init);
            c.writeSlot(value);
        }
        return value;
    }
}
