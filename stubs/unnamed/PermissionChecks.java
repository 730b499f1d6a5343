package unnamed;

import java.util.List;

/** Stands in for merged library constants and helpers; join is the label list format (ListFormat.join); the *Icon fields are button contents. */
public final class PermissionChecks {
    private PermissionChecks() {}

    public static String join(List<String> labelIds) {
        return ListFormat.join(labelIds);
    }

    /** The selection bar's button contents (ComposableSingletons; see ActionHandler's kinds). */
    public static final ComposeState ArchiveIcon = new ComposeLambda(-1, new ActionHandler((byte) 22));
    public static final ComposeState MoveIcon = new ComposeLambda(-2, new ActionHandler((byte) 3));
    public static final ComposeState LabelIcon = new ComposeLambda(-3, new ActionHandler((byte) 25));
    public static final ComposeState SpamIcon = new ComposeLambda(-4, new ActionHandler((byte) 1));
    public static final ComposeState NotSpamIcon = new ComposeLambda(-5, new ActionHandler((byte) 2));
    public static final ComposeState TrashIcon = new ComposeLambda(-6, new ActionHandler((byte) 24));
}
