package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kinds 28 and 29: close a sheet, then run the callback (28 takes no argument here: an om0 gets null). */
public final class SheetItemClick implements ClickCallback {
    private final Object callback;
    private final al1 sheet;

    public SheetItemClick(Object callback, al1 sheet, byte kind) {
        this.callback = callback;
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        sheet.setValue(Boolean.FALSE);
        if (callback instanceof om0) {
            ((om0) callback).h(null);
        } else {
            ((Function0) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
