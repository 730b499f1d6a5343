package unnamed;

/** Stands in for TextUnit's table of unit types. */
public final class UnitTypes {
    public static final UnitType[] values = UnitType.values();
}
