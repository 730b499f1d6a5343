package unnamed;

/** Stands in for ComposeUiNode's Companion and Constructor under a renamed holder. */
public final class x31 {
    public static final NodeFactory X = NodeFactory.LAYOUT;
}
