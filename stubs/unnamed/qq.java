package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stands in for renamed stdlib helpers (CollectionsKt, Intrinsics) merged under one name. */
public final class qq {
    private qq() {}

    /** listOf(vararg) */
    public static <T> List<T> E(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element) */
    public static <T> List<T> D(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Intrinsics.areEqual */
    public static boolean l(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** collectionSizeOrDefault */
    public static int q(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Compose's WindowInsets.statusBars, which S (windowInsetsPadding) reads; the host view applies the insets. */
    public static final Object x0 = new Object();

    public static ci1 S(Object modifier, Object insets) {
        return Mod.of(modifier);
    }

    /** Icons.Filled.AttachFile, built once (the row's attachment mark). */
    public static bv0 A0;
}
