package unnamed;

import java.util.Map;

/** Stands in for Compose's CompositionLocalMap: the locals provided at a point of the composition. */
public final class LocalMap implements ay1, LocalsMap, LocalValues {
    public final Map<LocalKey, Object> values;

    public LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }
}
