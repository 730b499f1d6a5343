package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.MarkEmailUnread (art missing: a placeholder shape). */
public final class MarkUnreadIcon {
    public static VectorIcon vector() {
        return ImageVector.placeholder("Outlined.MarkEmailUnread");
    }
}
