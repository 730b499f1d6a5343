package unnamed;

/** Kind 1: a Saver made of its save and restore functions. */
public final class FunctionSaver {
    public final sm0 save;
    public final om0 restore;

    public FunctionSaver(sm0 save, om0 restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }
}
