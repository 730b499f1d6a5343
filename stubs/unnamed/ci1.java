package unnamed;

/** Stands in for Compose's Modifier (renamed; see Mod): d and combine chain another after it. */
public interface ci1 {
    default ci1 d(ci1 other) {
        return Mod.of(this).plus(other);
    }

    default ci1 combine(ci1 other) {
        return Mod.of(this).plus(other);
    }
}
