package unnamed;

/** Stands in for a ComposableSingletons lambda: fixed composable content (see ActionHandler). */
public final class ComposeLambda extends ContentLambda {
    public ComposeLambda(int key, Object block) {
        super(key, false, block);
    }
}
