package unnamed;

/** Stands in for a Material icon getter, Icons.Outlined.AllInbox (art missing). */
public final class v42 {
    public static ImageVector o() {
        return ImageVector.placeholder("Outlined.AllInbox");
    }

    /** The Forward icon, once built. */
    public static ImageVector z;

    /** jsoup's output settings of an element's document. */
    public static o70 q(jb0 element) {
        p70 owner = element.y();
        return owner != null ? owner.o : new o70();
    }
}
