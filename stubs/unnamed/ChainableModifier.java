package unnamed;

/** Stands in for Compose's Modifier (renamed; see Mod): d and combine chain another after it. */
public interface ChainableModifier {
    default ChainableModifier d(ChainableModifier other) {
        return Mod.of(this).plus(other);
    }

    default ChainableModifier combine(ChainableModifier other) {
        return Mod.of(this).plus(other);
    }
}
