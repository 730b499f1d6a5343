package unnamed;

/** Stands in for kotlin.Unit under its renamed name: a, the one value composable bodies return. */
public final class z53 {
    public static final z53 a = new z53();

    private z53() {
    }
}
