package unnamed;

/** Stands in for a suspend lambda of (CoroutineScope) as LaunchedEffect takes it (see ScopeBlock). */
public interface SuspendBlock extends ScopeBlock {
}
