package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for Kotlin's EmptyMap. */
public final class ic0 {
    public static final Map f = MapsKt.emptyMap();

    private ic0() {}
}
