package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.Outbox (art missing: a placeholder shape). */
public final class OutboxIcons {
    public static VectorIcon outbox() {
        return bv0.placeholder("Outlined.Outbox");
    }
}
