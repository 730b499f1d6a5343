package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.Outbox (art missing: a placeholder shape). */
public final class OutboxIcons {
    public static VectorIcon outbox() {
        return ImageVector.placeholder("Outlined.Outbox");
    }
}
