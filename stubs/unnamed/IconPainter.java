package unnamed;

/** Stands in for Compose's Painter as ComposableWrapper passes it to IconComposables (no member is called). */
public interface IconPainter {
}
