package unnamed;

/** Stands in for Compose's Modifier.Companion; INSTANCE and EMPTY are the empty chain (see Mod). */
public interface PointerScope extends ChainableModifier {
    Mod INSTANCE = Mod.EMPTY;
    Mod EMPTY = Mod.EMPTY;
}
