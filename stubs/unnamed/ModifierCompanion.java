package unnamed;

/** Stands in for Compose's Modifier.Companion (renamed); its a is the empty chain (see Mod). */
public interface ModifierCompanion extends ChainableModifier {
    Mod a = Mod.EMPTY;
}
