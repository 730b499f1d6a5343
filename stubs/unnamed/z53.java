package unnamed;

/** Stands in for kotlin.Unit's instance under its renamed holder (see UnitValue). */
public final class z53 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z53() {}
}
