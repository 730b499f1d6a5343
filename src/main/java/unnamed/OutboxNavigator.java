package unnamed;

/** Where the outbox list leads: a tapped message opens its conversation, when it has one. */
public interface OutboxNavigator {
    void open(Draft message);
}
