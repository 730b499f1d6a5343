package unnamed;

/** The type of Compose's empty-slot marker (DefaultsHolder.EMPTY, see EmptyValue). */
public interface SharedHandle {
}
