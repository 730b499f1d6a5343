package unnamed;

/** Stands in for Compose's rememberComposableLambda under this name. */
public final class ComposableLambdaHelper {
    public static ContentSlot composableLambda(int key, Object block, Toggle composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
