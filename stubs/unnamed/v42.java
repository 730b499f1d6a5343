package unnamed;

/**
 * Stands in for renamed holders under one name: o is the Icons.Outlined.AllInbox getter (art
 * missing), z caches the Forward icon; q is jsoup's output settings of a node's document.
 */
public final class v42 {
    public static bv0 z;

    private v42() {
    }

    public static bv0 o() {
        return bv0.placeholder("Outlined.AllInbox");
    }

    public static o70 q(jb0 element) {
        p70 owner = element.y();
        return owner != null ? owner.o : new o70();
    }
}
