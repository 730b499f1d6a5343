package unnamed;

/** Stands in for Compose's rememberComposableLambda (see ContentLambda). */
public final class ComposableLambdas {
    public static ContentLambda rememberLambda(int key, Object block, Toggle composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
