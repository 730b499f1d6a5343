package unnamed;

/** Stands in for Compose's Modifier.Companion (renamed); its a is the empty chain (see Mod). */
public interface zh1 extends ci1 {
    Mod a = Mod.EMPTY;
}
