package unnamed;

/** Stands in for a Material icon getter, Icons.Outlined.AllInbox (art missing). */
public final class v42 {
    public static bv0 o() {
        return bv0.placeholder("Outlined.AllInbox");
/** Stands in for a renamed holder: z caches the Forward icon; q is jsoup's output settings of a node's document. */
public final class v42 {
    public static bv0 z;

    private v42() {
    }

    public static o70 q(jb0 element) {
        p70 owner = element.y();
        return owner != null ? owner.o : new o70();
    }
}
