package unnamed;

/** Four merged singletons PolicyHolder creates by kind (no member is called). */
public final class PairPolicy {
    public final byte kind;

    public PairPolicy(byte kind) {
        this.kind = kind;
    }
}
