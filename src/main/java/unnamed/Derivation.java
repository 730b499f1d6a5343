package unnamed;

/** Kind 2: whether the thread list has been scrolled near its end (a derived state's calculation). */
public final class Derivation implements ClickCallback {
    private final ListPosition position;

    public Derivation(ListPosition position, byte kind) {
        this.position = position;
    }

    @Override
    public Object invoke() {
        return position.atEnd.getValue();
    }
}
