package unnamed;

/** Stands in for the type of Sentinels.EMPTY and EmptyStates.INSTANCE: Compose's empty-slot marker (see EmptyValue). */
public interface EmptyState {
}
