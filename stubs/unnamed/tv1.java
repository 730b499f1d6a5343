package unnamed;

/** Stands in for Kotlin's Pair under its renamed name: a first, b second. */
public final class tv1 {
    public final Object a;
    public final Object b;

    public tv1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
