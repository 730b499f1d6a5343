package unnamed;

/** Stands in for Kotlin's Intrinsics.areEqual (see qq.l). */
public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return qq.l(a, b);
    }
}
