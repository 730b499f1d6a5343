package unnamed;

/** The outbox route's navigator, as the outbox list holds it: back leaves the outbox. */
public interface OutboxNavigator {
    boolean popBackStack();
}
