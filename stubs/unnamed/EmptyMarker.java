package unnamed;

/** Stands in for the type of ComposerDefaults.EMPTY: Compose's empty-slot marker (see EmptyValue). */
public interface EmptyMarker {
}
