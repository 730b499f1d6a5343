package unnamed;

/** Stands in for kotlin.Unit's instance (also UnitValue, UnitResult). */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitResult() {}
}
