package unnamed;

/**
 * Stands in for kotlin.Unit's instance under the name the files type it with (UnitValue u =
 * UnitValue.instance), so the instance is a UnitValue; UnitResult is kotlin.Unit's.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
