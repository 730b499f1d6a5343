package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Function1: invoke(value). */
public interface SelectionHandler extends Function1<Object, Object> {
}
