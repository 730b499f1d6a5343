package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: a Saver made of its save and restore functions. */
public final class FunctionSaver {
    public final sm0 save;
    public final Function1 restore;

    public FunctionSaver(sm0 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }
}
