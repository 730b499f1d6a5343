package unnamed;

/** Stands in for the type of ComposerDefaults.empty (SegmentedControlContent): Compose's empty-slot marker (see EmptyValue). */
public interface EmptySlot {
}
