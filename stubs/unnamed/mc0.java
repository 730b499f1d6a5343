package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.EmptySet. */
public final class mc0 {
    public static final Set f = SetsKt.emptySet();

    private mc0() {}
}
