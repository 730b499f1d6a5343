package unnamed;

/** Stands in for Compose's Modifier (see Mod). */
public interface ModifierChain {
}
