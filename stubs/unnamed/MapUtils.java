package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for Kotlin's Map.toMap(): a read-only copy. */
public final class MapUtils {
  private MapUtils() {}

  public static Map<Object, Object> copyOf(LinkedHashMap<Object, Object> map) {
    return MapsKt.toMap(map);
  }
}
