package unnamed;

import androidx.work.Operation;
import androidx.work.OperationKt;
import androidx.work.Tracer;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for merged library helpers: Compose's rememberComposableLambda (see ContentLambda) and
 * WorkManager's launchOperation (hands on to the real one).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static ContentLambda composableLambda(int key, Object block, ComposeState composer) {
        return ContentLambda.remember(key, block, composer);
    }

    public static Operation launchOperation(SharedHandle tracer, String name, Executor executor, Function0<Unit> block) {
        return OperationKt.launchOperation((Tracer) tracer, name, executor, block);
    }
}
