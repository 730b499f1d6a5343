package unnamed;

/** Stands in for kotlin.Unit's instance (also UnitValue, UnitResult, z53). */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
