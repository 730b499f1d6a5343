package unnamed;

import java.util.WeakHashMap;

/** Stands in for Compose foundation's WindowInsetsHolder cache, keyed by view. */
public final class cb3 {
    public static final WeakHashMap v = new WeakHashMap();
}
