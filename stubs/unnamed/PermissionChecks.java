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

    /**
     * FilledTextField's colour tokens in TextFieldColors' order, each naming a scheme colour
     * (onSurface q, container G, primary, onSurfaceVariant muted, error), and its disabled opacities.
     */
    public static final ColorToken background = p -> ((br) p).q, content = p -> ((br) p).q, border = p -> ((br) p).q,
            surface = p -> ((br) p).q, text = p -> ((br) p).G, icon = p -> p.highlight, hover = p -> p.alertColor,
            pressed = p -> p.highlight, focus = p -> p.muted, track = p -> ((br) p).q, disabled = p -> p.alertColor, label = p -> p.muted,
            selected = p -> p.muted, outline = p -> ((br) p).q, shadow = p -> p.alertColor, divider = p -> p.muted, error = p -> p.muted,
            thumb = p -> ((br) p).q, cursor = p -> p.alertColor, hint = p -> p.highlight, placeholder = p -> p.muted,
            stroke = p -> ((br) p).q, ripple = p -> p.alertColor, iconTint = p -> p.muted, helper = p -> p.muted, counter = p -> p.muted,
            indicator = p -> ((br) p).q, prefix = p -> p.alertColor, suffix = p -> p.muted, supporting = p -> p.muted;
    public static final float borderWidth = 0.38f, trackWidth = 0.38f, outlineWidth = 0.38f, thumbWidth = 0.38f, strokeWithState = 0.38f, indicatorWidth = 0.38f;

    /** foundation's ContextMenuArea for a selection: the content, then the text menu while a selection shows. */
    public static void show(SelectionContainer manager, ComposeState content, UiComposer composer, int changed) {
        content.invoke(composer, 0);
        manager.menu((Toggle) composer);
    }
}
