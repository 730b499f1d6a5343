package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.EmptyMap. */
public final class ic0 {
    public static final Map f = MapsKt.emptyMap();

    private ic0() {}
}
