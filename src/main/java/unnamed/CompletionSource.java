/*
 * Completes a shared TaskSource with a result, a payload or an exception, then has its notifier
 * dispatch it once the lock is released.
 */
package unnamed;

public final class CompletionSource {

    public final TaskSource source;

    public CompletionSource() {
        // A fresh Object serves as the monitor guarding complete, outcome and payload; the
        // notifier must be in place before any setter calls dispatch.
        TaskSource taskSource = new TaskSource();
        Object object = new Object();
        taskSource.lock = object;
        taskSource.notifier = new TaskNotifier();
        this.source = taskSource;
    }

    public final void setResult(TaskResult taskResult) {
        TaskSource taskSource = this.source;
        synchronized (taskSource.lock) {
            // The check and the writes below run under one lock, so they cannot interleave with
            // another setter; dispatch waits until after the lock is left.
            taskSource.checkNotComplete();
            taskSource.complete = true;
            taskSource.outcome = taskResult;
        }
        ((TaskNotifier) taskSource.notifier).dispatch(taskSource);
    }

    public final void setPayload(TaskPayload taskPayload) {
        TaskSource taskSource = this.source;
        synchronized (taskSource.lock) {
            taskSource.checkNotComplete();
            taskSource.complete = true;
            taskSource.payload = taskPayload;
        }
        ((TaskNotifier) taskSource.notifier).dispatch(taskSource);
    }

    // Does nothing if the task has already completed.
    public final void trySetException(Exception exception) {
        TaskSource taskSource = this.source;
        Checks.notNull(exception, "Exception must not be null");
        synchronized (taskSource.lock) {
            // A second completion is ignored rather than checked, and no dispatch happens for it.
            if (taskSource.complete) {
                return;
            }
            taskSource.complete = true;
            taskSource.outcome = exception;
        }
        ((TaskNotifier) taskSource.notifier).dispatch(taskSource);
    }

}
