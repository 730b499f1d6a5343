package unnamed;

/** The outbox list's actions on one queued message. */
public interface OutboxActions {
    void retry(String outboxId);

    void cancel(String outboxId);
}
