package unnamed;

/** Merged semantics lambdas; kind 0: the avatar's content description is the address. */
public final class et implements om0 {
    public final Object value;
    public final byte kind;

    public et(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object h(Object semantics) {
        if (semantics instanceof android.view.View) {
            ((android.view.View) semantics).setContentDescription((String) value);
        }
        return z53.a;
    }
}
