package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for Kotlin's shared empty list (emptyList()). */
public final class Empties {
  public static final List<Object> value = CollectionsKt.emptyList();

  private Empties() {}
}
