package unnamed;

/** Stands in for holders of Compose's Composer.Empty and ComposeUiNode.Companion (see EmptyValue). */
public final class ComposerDefaults {
    public static final EmptyValue empty = EmptyValue.INSTANCE;
    public static final EmptyValue EMPTY = EmptyValue.INSTANCE;
    public static final NodeFactory INSTANCE = NodeFactory.LAYOUT;
}
