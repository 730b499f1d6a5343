package unnamed;

/** Stands in for a ModifierLocal key (no member is called). */
public interface NodeLocal {
}
