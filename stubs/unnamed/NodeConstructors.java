package unnamed;

/** Stands in for ComposeUiNode's Companion and Constructor under a renamed holder. */
public final class NodeConstructors {
    public static final NodeFactory create = NodeFactory.LAYOUT;
    public static final NodeFactory layoutNode = NodeFactory.LAYOUT;
}
