package unnamed;

/**
 * Stands in for Material3's DrawerState (ca0 is the same under its short name): open or closed,
 * held in a state object so that a change recomposes. This renderer does not animate, so it
 * opens and closes at once.
 */
public class MailActions {
    public final StateHolder open = new gw1(Boolean.FALSE);

    public final boolean isOpen() {
        return (Boolean) open.getValue();
    }

    public final void open() {
        open.setValue(Boolean.TRUE);
    }

    public final void close() {
        open.setValue(Boolean.FALSE);
    }
}
