package unnamed;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt's throwOnFailure and createFailure, for frames' resume values. */
public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result a frame is resumed with (Result.Failure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
