package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Compose's LazyListScope (and the item scope): collects the items a lazy list
 * declares; each is composed in its own movable group keyed by its key (or position).
 */
public final class LazyItems implements LazyItemScope {
    private final ArrayList<Object[]> entries = new ArrayList<>();
    /** The scope's interval list, as the files reach it (scope.a.a(count, interval)). */
    public final LazyItems a = this;

    /** item(content) with the key and content type left at their defaults. */
    public static void a(LazyItems scope, Object content, int defaults) {
        scope.item(null, content);
    }

    /** count items keyed and drawn by the interval. */
    public void a(int count, le interval) {
        items(count, interval.key, interval.content);
    }

    /** One item; content is a Function3 of (this scope, composer, changed). */
    public void item(Object key, Object content) {
        entries.add(new Object[] {key, content, null});
    }

    /** count items; key (a Function1 of the index, or null) keys them, itemContent is a Function4 of (scope, index, composer, changed). */
    public void items(int count, Object key, Object itemContent) {
        for (int i = 0; i < count; i++) {
            entries.add(new Object[] {key == null ? null : Lambdas.invoke1(key, i), itemContent, i});
        }
    }

    void compose(Composer composer) {
        for (int i = 0; i < entries.size(); i++) {
            Object[] e = entries.get(i);
            composer.startGroup(-1001, e[0] != null ? e[0] : i);
            if (e[2] == null) {
                Lambdas.invoke3(e[1], this, composer, 0);
            } else {
                ((kotlin.jvm.functions.Function4) e[1]).invoke(this, e[2], composer, 0);
            }
            composer.endGroup(false);
        }
    }
}
