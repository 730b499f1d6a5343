package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for stdlib helpers the compiler outlines (collectionSizeOrDefault). */
public final class Helpers {
    private Helpers() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
