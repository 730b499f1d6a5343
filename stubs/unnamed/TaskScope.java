package unnamed;

/** Stands in for a CoroutineScope as the settings list names it (rememberCoroutineScope; see EffectScope). */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
