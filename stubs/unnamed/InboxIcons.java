package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.AllInbox (art missing: a placeholder shape). */
public final class InboxIcons {
    public static VectorIcon allInboxes() {
        return bv0.placeholder("Outlined.AllInbox");
    }

    public static VectorIcon inbox() {
        return bv0.placeholder("Outlined.Inbox");
    }
}
