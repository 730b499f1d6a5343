package unnamed;

import java.util.List;

/** Stands in for the inline items(list, key) lambda (renamed): kind 7 gives the key of the item at an index. */
public final class d9 implements om0 {
    private final Object key;
    private final List list;

    public d9(Object key, List list, byte kind) {
        this.key = key;
        this.list = list;
    }

    @Override
    public Object h(Object index) {
        return Lambdas.invoke1(key, list.get((Integer) index));
    }
}
