package unnamed;

/** Stands in for Compose animation's default spring specs. */
public final class TransitionDefaults {
    public static final AnimationSpec defaultSpec = new AnimationSpec() {
    };
    public static final Object defaultValue = defaultSpec;
}
