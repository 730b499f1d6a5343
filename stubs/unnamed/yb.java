package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for a renamed placement block: kind 1 places every placeable at 0, 0. */
public final class yb implements Function1 {
    public final List list;
    public final byte kind;

    public yb(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object p : list) {
            ((Placeable) p).place(0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
