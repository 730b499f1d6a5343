package unnamed;

/** Merged no-argument lambdas; kind 21: does nothing (a chip with no action). */
public final class o2 implements dm0 {
    public final byte kind;

    public o2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return z53.a;
    }
}
