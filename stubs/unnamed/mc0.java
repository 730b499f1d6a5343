package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for Kotlin's EmptySet. */
public final class mc0 {
    public static final Set f = SetsKt.emptySet();

    private mc0() {}
}
