package unnamed;

/** Stands in for Compose's CompositionLocalMap under another name (see LocalMap). */
public interface LocalValues {
}
