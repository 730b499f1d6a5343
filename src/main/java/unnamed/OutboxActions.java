package unnamed;

/** The outbox row's actions: retry a failed or uncertain item (h with its Draft). */
public interface OutboxActions extends om0 {
}
