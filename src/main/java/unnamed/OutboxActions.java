package unnamed;

import kotlin.jvm.functions.Function1;

/** The outbox row's actions: retry a failed or uncertain item (invoke with its Draft). */
public interface OutboxActions extends Function1<Object, Object> {
}
