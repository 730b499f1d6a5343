package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The selection bar's buttons: 0 archive, 1 move, 2 label, 3 not spam (in SPAM), 4 spam, 5 trash.
 * Move and label open their sheet (holder); the others hand their action to onAction.
 */
public final class LabelMenuAction implements ClickCallback {
    public final Function2 onAction;
    public final StateHolder holder;
    public final byte kind;

    public LabelMenuAction(Function2 onAction, StateHolder holder, byte kind) {
        this.onAction = onAction;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return onAction.invoke(LabelAction.ARCHIVE, null);
            case 1:
                holder.setValue("move");
                return kotlin.Unit.INSTANCE;
            case 2:
                holder.setValue("label");
                return kotlin.Unit.INSTANCE;
            case 3:
                return onAction.invoke(LabelAction.NOT_SPAM, null);
            case 4:
                return onAction.invoke(LabelAction.SPAM, null);
            default:
                return onAction.invoke(LabelAction.TRASH, null);
        }
    }
}
