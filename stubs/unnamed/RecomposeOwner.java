package unnamed;

/** Stands in for Compose runtime's RecomposeScopeOwner (RecomposeScope.owner). */
public interface RecomposeOwner {
}
