package unnamed;

/**
 * Stands in for merged modifier elements (renamed); kind 19: a pane's size-change element (target
 * state, transition, alignment), which the stand-in lays out at the content's own size.
 */
public final class ModifierLambda implements ChainableModifier {
    public final StateProperty target;
    public final PaneNavigator transition;
    public final AlignmentValue alignment;
    public final byte kind;

    public ModifierLambda(StateProperty target, PaneNavigator transition, AlignmentValue alignment, byte kind) {
        this.target = target;
        this.transition = transition;
        this.alignment = alignment;
        this.kind = kind;
    }
}
