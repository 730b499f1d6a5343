package unnamed;

import kotlin.Unit;

/** Kind 0: a thread's label chip: opens its label sheet (holder), whichever label was tapped. */
public final class LabelToggleAction implements ClickCallback {
    private final StateHolder holder;

    public LabelToggleAction(StateHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
