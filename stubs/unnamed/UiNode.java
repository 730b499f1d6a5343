package unnamed;

/** Stands in for ComposeUiNode's Companion and Constructor under a renamed holder. */
public final class UiNode {
    public static final NodeFactory companion = NodeFactory.LAYOUT;
}
