package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for kotlin.coroutines.intrinsics.intercepted. */
public final class ContinuationUtils {
    private ContinuationUtils() {}

    public static Continuation intercepted(Continuation c) {
        return c instanceof mz ? ((mz) c).intercepted() : IntrinsicsKt.intercepted(c);
    }
}
