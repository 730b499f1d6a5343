package unnamed;

/** Stands in for Modifier.then under a renamed holder. */
public final class ModifierChains {
    private ModifierChains() {
    }

    public static ci1 chain(ci1 modifier, ci1 other) {
        return Mod.of(modifier).plus(other);
    }
}
