package unnamed;

/** Stands in for an unidentified Compose value made anew by DefaultStateSupplier kind 3 (no member is called). */
public final class ig2 {
}
