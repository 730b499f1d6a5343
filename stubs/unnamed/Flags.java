package unnamed;

/** Stands in for Compose runtime's operation error context (no member is called). */
public interface Flags {
}
