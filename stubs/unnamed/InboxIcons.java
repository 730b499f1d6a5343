package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.AllInbox (art missing: a placeholder shape). */
public final class InboxIcons {
    public static VectorIcon allInboxes() {
        return ImageVector.placeholder("Outlined.AllInbox");
    }

    public static VectorIcon inbox() {
        return ImageVector.placeholder("Outlined.Inbox");
    }
}
