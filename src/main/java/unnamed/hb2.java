package unnamed;

/** Kind 1: a Saver made of its save and restore functions. */
public final class hb2 {
    public final sm0 save;
    public final om0 restore;

    public hb2(sm0 save, om0 restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }
}
