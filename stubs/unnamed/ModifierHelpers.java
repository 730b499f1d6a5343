package unnamed;

/** Stands in for Compose's materialize under MailComposable's names (see UiKit). */
public final class ModifierHelpers {
    public static Modifier pointerModifier(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }
}
