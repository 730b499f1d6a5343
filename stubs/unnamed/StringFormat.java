package unnamed;

/**
 * Stands in for Compose helpers under EmailContentLambda's and UiUtils' names (the key-hash write, a
 * node's content) and Kotlin's outlined string concatenations.
 */
public final class StringFormat {
    private StringFormat() {}

    public static void updateKeyHash(int hash, Toggle composer, int value, Object key) {
        Updaters.updateKeyHash(hash, composer, value, key);
    }

    /** Runs content (composer, changed) inside the open node, then ends that group. */
    public static void renderContent(int changed, Object content, Toggle composer, boolean isNode) {
        Lambdas.invoke2(content, composer, changed);
        composer.endGroup(isNode);
    }

    public static String format(String prefix, int n) {
        return prefix + n;
    }

    public static String wrap(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
