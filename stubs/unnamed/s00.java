package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines' CoroutineScope (renamed). */
public interface s00 extends CoroutineScope {
}
