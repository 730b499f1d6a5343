package unnamed;

/** Stands in for Compose's State (renamed; see gw1). */
public interface hn2 {
    Object getValue();
}
