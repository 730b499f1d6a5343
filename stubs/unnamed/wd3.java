package unnamed;

/** Stands in for a renamed Compose holder: rememberComposableLambda (q0). */
public final class wd3 {
    public static ContentLambda q0(int key, Object block, ln0 composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
