package unnamed;

/** Kind 4: the body has the focus, so no recipient field shows suggestions. */
public final class FocusLambda implements SelectionHandler {
    public final StateHolder toTag;
    public final byte kind;

    public FocusLambda(StateHolder toTag, byte kind) {
        this.toTag = toTag;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        toTag.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
