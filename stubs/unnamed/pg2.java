package unnamed;

/** Stands in for Compose UI's Modifier.semantics (renamed): the properties' content description becomes the View's. */
public final class pg2 {
    public static ci1 a(Object modifier, boolean mergeDescendants, om0 properties) {
        zg2 receiver = new zg2();
        properties.h(receiver);
        return receiver.contentDescription == null ? Mod.of(modifier) : Mod.tag(modifier, receiver.contentDescription);
    }
}
