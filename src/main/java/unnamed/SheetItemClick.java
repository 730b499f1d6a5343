package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kinds 28 and 29: close a sheet, then run the callback (28 takes no argument here: a Function1 gets null). */
public final class SheetItemClick implements ClickCallback {
    private final Object callback;
    private final MutableState sheet;

    public SheetItemClick(Object callback, MutableState sheet, byte kind) {
        this.callback = callback;
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        sheet.setValue(Boolean.FALSE);
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(null);
        } else {
            ((Function0) callback).invoke();
        }
        return Unit.INSTANCE;
    }
}
