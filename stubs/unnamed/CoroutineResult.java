package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines' CoroutineScope under the name the files use. */
public interface CoroutineResult extends CoroutineScope {
}
