package unnamed;

/** Stands in for a Material icon getter, Icons.Outlined.AllInbox (art missing). */
public final class v42 {
    public static bv0 o() {
        return bv0.placeholder("Outlined.AllInbox");
    }
}
