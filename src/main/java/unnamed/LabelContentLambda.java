package unnamed;

/** Kind 8: a label button's text, the label's name. */
public final class LabelContentLambda extends FormLambda {
    public final LabelEntry label;
    public final byte kind;

    public LabelContentLambda(LabelEntry label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    void compose(Toggle composer) {
        Nodes.text(composer, Mod.EMPTY, label.name, 0L, 0f, false, 1);
    }
}
