package unnamed;

/** Stands in for Compose's materialize under MailboxScreen's names (see UiKit). */
public final class ModifierKit {
    public static UiModifier materialize(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }
}
