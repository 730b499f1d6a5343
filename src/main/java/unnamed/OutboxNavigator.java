package unnamed;

import kotlin.jvm.functions.Function1;

/** The outbox row's cancel (invoke with its Draft). */
public interface OutboxNavigator extends Function1<Object, Object> {
}
