package unnamed;

/** Kind 21: a chip's default click, which does nothing. */
public final class o2 implements dm0 {
    public o2(byte kind) {
    }

    @Override
    public Object a() {
        return z53.a;
    }
}
