package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1: a Saver made of its save and restore functions. */
public final class FunctionSaver {
    public final Function2 save;
    public final Function1 restore;

    public FunctionSaver(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }
}
