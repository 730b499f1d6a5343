package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for Kotlin's Continuation under its renamed name; mz is the same thing. */
public interface lz extends Continuation<Object> {}
