package unnamed;

/** Stands in for Compose's Modifier (see Mod). */
public interface Modifier {
    default Modifier then(Modifier other) {
        return Mod.of(this).plus(other);
    }
}
