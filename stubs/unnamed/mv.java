package unnamed;

/** Stands in for ComposeUiNode's Companion and Constructor under a renamed holder. */
public final class mv {
    public static final NodeFactory c_2 = NodeFactory.LAYOUT;
}
