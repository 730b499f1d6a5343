package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater {
    public final ForegroundProcessor mForegroundProcessor;
    public final WorkSpecDao mWorkSpecDao;
    public final TaskExecutor mWorkTaskExecutor;

    static {
        Log.tag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ForegroundProcessor foregroundProcessor) {
        this.mWorkTaskExecutor = taskExecutor;
        this.mForegroundProcessor = foregroundProcessor;
        // Only the DAO is kept from workDatabase; the database itself is not stored.
        this.mWorkSpecDao = workDatabase.workSpecDao();
    }
}
