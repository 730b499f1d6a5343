package unnamed;

import kotlin.Unit;

/** Kind 13: closes a sheet (its flag state to false). */
public final class SheetCloseClick implements ClickCallback {
    private final MutableState flag;

    public SheetCloseClick(MutableState flag, byte kind) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
