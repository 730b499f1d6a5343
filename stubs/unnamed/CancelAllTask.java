package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for WorkManager's cancel-all body (kind 0). Hands on to the real cancelAllWork, whose
 * work runs on the same serial executor right after this task.
 */
public final class CancelAllTask implements Function0<Unit> {
    private final WorkManagerHelper workManager;

    public CancelAllTask(WorkManagerHelper workManager, byte kind) {
        this.workManager = workManager;
    }

    @Override
    public Unit invoke() {
        workManager.impl.cancelAllWork();
        return Unit.INSTANCE;
    }
}
