package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Kotlin's Function1 as a thread row's action callback is typed (called with the thread). */
public interface MessageActions extends Function1<Object, Object> {
}
