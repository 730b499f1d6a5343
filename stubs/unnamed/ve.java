package unnamed;

/** Stands in for the type of dw.a (renamed): Compose's empty-slot marker (see EmptyValue). */
public interface ve {
}
