package unnamed;

/** Stands in for Compose's TextSelectionColors (compared only). */
public interface SelectionColors {
}
