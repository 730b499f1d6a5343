package unnamed;

/** Stands in for Compose's node factory type (renamed; see NodeFactory). */
public interface yx0 {
}
