package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for the inline items(list, key) lambda (renamed): kind 7 gives the key of the item at an index. */
public final class d9 implements Function1 {
    private final Object key;
    private final List list;

    public d9(Object key, List list, byte kind) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return Lambdas.invoke1(key, list.get((Integer) index));
    }
}
