package unnamed;

/** Kind 23: a click that does nothing. */
public final class NoOpLambda implements ClickCallback {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
