package unnamed;

/** Stands in for Kotlin's Unit under its renamed name: a is the one value. */
public final class z53 {
    public static final z53 a = new z53();

    private z53() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
