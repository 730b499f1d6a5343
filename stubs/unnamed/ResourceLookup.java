package unnamed;

/** The Outbox icon getter under MailComposable's name (OutboxIcons.outbox). */
public final class ResourceLookup {
    private ResourceLookup() {}

    public static bv0 outboxIcon() {
        return OutboxIcons.outbox();
    }
}
