package unnamed;

/** Stands in for the type of DefaultsHolder.EMPTY: Compose's empty-slot marker (see EmptyValue). */
public interface SharedHandle {
}
