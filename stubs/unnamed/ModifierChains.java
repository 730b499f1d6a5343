package unnamed;

/** Stands in for Modifier.then under a renamed holder. */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static ChainableModifier chain(ChainableModifier modifier, ChainableModifier other) {
        return Mod.of(modifier).plus(other);
    }
}
