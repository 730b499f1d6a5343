package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.EmptyList. */
public final class hc0 {
    public static final List f = CollectionsKt.emptyList();

    private hc0() {}
}
