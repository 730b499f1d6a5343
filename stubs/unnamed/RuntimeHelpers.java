package unnamed;

/**
 * Stands in for Compose's rememberComposableLambda (see ContentLambda).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static ContentLambda composableLambda(int key, Object block, ComposeState composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
