package unnamed;

/** Stands in for Compose runtime helpers: rememberComposableLambda (see ContentLambda). */
public final class RuntimeHelpers {
    public static ContentLambda composableLambda(int key, Object block, ComposeState composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
