/*
 * Holds what a foreground update of work needs: the task executor, the foreground processor and
 * the WorkSpecDao, which is taken from the given WorkDatabase once at construction. Log.tag is
 * called with the tag when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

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
        this.mWorkSpecDao = workDatabase.workSpecDao();
    }
}
