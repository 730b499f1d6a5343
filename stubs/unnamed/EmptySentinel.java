package unnamed;

/** Stands in for the type of ComposerDefaults.empty: Compose's empty-slot marker (see EmptyValue). */
public interface EmptySentinel {
}
