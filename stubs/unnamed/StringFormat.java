package unnamed;

/** Stands in for Compose helpers under EmailContentLambda's and UiUtils' names: the key-hash write, a node's content. */
public final class StringFormat {
    public static void updateKeyHash(int hash, Toggle composer, int value, Object key) {
        Updaters.updateKeyHash(hash, composer, value, key);
    }

    /** Runs content (composer, changed) inside the open node, then ends that group. */
    public static void renderContent(int changed, Object content, Toggle composer, boolean isNode) {
        Lambdas.invoke2(content, composer, changed);
        composer.endGroup(isNode);
    }
}
