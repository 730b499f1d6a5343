package unnamed;

/** Stands in for ComposeUiNode's Companion and Constructor under a renamed holder. */
public final class NodeFactories {
    public static final NodeFactory instance = NodeFactory.LAYOUT;
    public static final NodeFactory Constructor = NodeFactory.LAYOUT;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.LAYOUT;
}
