package unnamed;

/** Stands in for the Outbox icon getter under MailComposable's name (see OutboxIcons). */
public final class ResourceLookup {
    public static bv0 outboxIcon() {
        return OutboxIcons.outbox();
    }
}
