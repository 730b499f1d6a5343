package unnamed;

/** Stands in for Compose's TextUnitType (Unspecified, Sp, Em). */
public enum UnitType {
    Unspecified, Sp, Em
}
