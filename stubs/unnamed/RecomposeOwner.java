package unnamed;

/** Stands in for Compose runtime's RecomposeScopeOwner (o52.owner). */
public interface RecomposeOwner {
}
