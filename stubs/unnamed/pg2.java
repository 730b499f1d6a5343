package unnamed;

/** Stands in for Compose's Modifier.semantics (renamed): the properties go on the node's View when laid out. */
public final class pg2 {
    private pg2() {
    }

    public static ci1 a(Object modifier, boolean mergeDescendants, om0 properties) {
        return Mod.of(modifier).plus(new Semantics(properties));
    }

    static final class Semantics implements ci1 {
        final om0 properties;

        Semantics(om0 properties) {
            this.properties = properties;
        }
    }
}
