package unnamed;

/** Stands in for Modifier.layoutId/testTag under a renamed holder. */
public final class Tags {
    private Tags() {
    }

    public static ChainableModifier withTag(Object modifier, String tag) {
        return Mod.tag(modifier, tag);
    }
}
