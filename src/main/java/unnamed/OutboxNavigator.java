package unnamed;

/** The outbox row's cancel (h with its Draft). */
public interface OutboxNavigator extends om0 {
}
