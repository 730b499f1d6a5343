package unnamed;

/** Kind 13: closes a sheet (its flag state to false). */
public final class na implements ClickCallback {
    private final al1 flag;

    public na(al1 flag, byte kind) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.FALSE);
        return z53.a;
    }
}
