package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Function2 as a suspend block's type: invoke(scope, continuation). */
public interface ScopeBlock extends Function2<Object, Object, Object> {
}
