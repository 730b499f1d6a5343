package unnamed;

/** Kind 0: a selected label's button opens the label sheet (holder). */
public final class LabelToggleAction implements ClickCallback {
    public final StateHolder holder;
    public final byte kind;

    public LabelToggleAction(StateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.setValue("label");
        return kotlin.Unit.INSTANCE;
    }
}
